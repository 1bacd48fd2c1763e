/*
 * Process-wide manager that sends user and coin requests through one UserNetController and parses
 * each JSON reply into a UserInfoBean with fastjson. Most methods announce progress on the default
 * EventBus with UserEvent codes: a start event before the request, then a success event carrying
 * the bean or a failure event. showAwardDialog and requestUserInfo use 11/12/13, refreshUserInfo
 * uses 1/2/3, and requestBindResult uses 21/22/23. fetchUserInfoAsync posts no events and reports
 * only through its listener. getInstance must supply a non-null context on the first call.
 */
package com.xm.ark.coin.controller;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import unnamed.RequestCallback;

public class UserCoinManager {

    /**
     * Application context, so the singleton never holds on to an Activity passed to getInstance.
     */
    private Context appContext;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile UserCoinManager instance;

    /**
     * Created once in the constructor and shared by every request method.
     */
    private UserNetController netController;

    private UserCoinManager(Context context) {
        this.appContext = context.getApplicationContext();
        netController = new UserNetController(appContext);
    }

    private void handleUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            synchronized (CoinBean.class) {
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * The outer check skips the lock once the manager exists, and the inner check stops two
     * threads that both saw null from creating two managers. The context of the first successful
     * call is kept, and later contexts are ignored.
     */
    public static UserCoinManager getInstance(Context context) {
        if (instance == null) {
            try {
                synchronized (UserCoinManager.class) {
                    if (instance == null) {
                        instance = new UserCoinManager(context);
                    }
                }
            } catch (Throwable e) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                // Whatever construction throws, such as a NullPointerException from a null
                // context, is rethrown unchanged and leaves instance null, so the next call tries
                // again.
                throw e;
            }
        }
        UserCoinManager result = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return result;
    }

    public void showAwardDialog(SceneAdPath scene) {
        EventBus.getDefault().post(new UserEvent(11));
        // Runs the coin action with the fixed action code 10036 and bind type 0; failures reach
        // UserEventErrorListener, which posts event 13 without a message.
        netController.requestCoinAction(10036, 0, StringDecoder.decode(""), (response) -> {
            UserInfoBean userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
            handleUserInfo(userInfoBean);
            // Event 12 is posted even when the parse result is null, so subscribers must allow a
            // null bean.
            EventBus.getDefault().post(new UserEvent(12, userInfoBean));
            // The dialog opens only for a bean whose award coin is positive: an award of 50 opens
            // it, while 0 or a null bean does not.
            if (userInfoBean != null && userInfoBean.getAwardCoin() > 0) {
                // The support service is looked up on every success and receives the app context,
                // the coin amount, getAwarDtime and the caller's scene.
                ModuleService.getService(ISupportService.class).openJddDialog(
                        appContext, userInfoBean.getAwardCoin(), userInfoBean.getAwarDtime(), scene);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }, UserEventErrorListener.INSTANCE);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void refreshUserInfo() {
        // Event 1 marks the start. The success handler posts 2 with the bean, and the error
        // handler posts 3 with no error details.
        EventBus.getDefault().post(new UserEvent(1));
        netController.requestUserInfo(response -> {
            UserInfoBean userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
            handleUserInfo(userInfoBean);
            EventBus.getDefault().post(new UserEvent(2, userInfoBean));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }, volleyError -> {
            EventBus.getDefault().post(new UserEvent(3));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Uses the same event codes as showAwardDialog, but the caller picks the action, bind type and
     * invite code. The optional callback is notified on the UI thread for both outcomes.
     */
    public void requestUserInfo(int action, int bindType, String inviteCode, RequestCallback requestCallback) {
        EventBus.getDefault().post(new UserEvent(11));
        netController.requestCoinAction(action, bindType, inviteCode, (response) -> {
            UserInfoBean userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
            handleUserInfo(userInfoBean);
            EventBus.getDefault().post(new UserEvent(12, userInfoBean));
            if (requestCallback != null) {
                // onSuccess is scheduled only after event 12 has been posted, so EventBus
                // subscribers are notified first.
                ThreadUtils.runInUIThread(() -> {
                    requestCallback.onSuccess(userInfoBean);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                });
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }, new FailCallbackErrorListener(requestCallback));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Posts no UserEvent and sends both success and failure to the listener through
     * NetRequestNotify, for callers that want the result without a broadcast.
     */
    public void fetchUserInfoAsync(ICommonRequestListener<UserInfoBean> iCommonRequestListener) {
        netController.requestUserInfo((response) -> {
            UserInfoBean userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
            handleUserInfo(userInfoBean);
            NetRequestNotify.success(iCommonRequestListener, userInfoBean);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }, new RequestErrorListener(iCommonRequestListener));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void requestBindResult(int action, int bindType, String inviteCode) {
        EventBus.getDefault().post(new UserEvent(21));
        // Uses requestBindAction rather than requestCoinAction. Success posts 22 with the bean,
        // and failure goes to CoinEventErrorListener, which posts 23.
        netController.requestBindAction(action, bindType, inviteCode, (response) -> {
            UserInfoBean userInfoBean = JSON.parseObject(response.toString(), UserInfoBean.class);
            handleUserInfo(userInfoBean);
            EventBus.getDefault().post(new UserEvent(22, userInfoBean));
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }, CoinEventErrorListener.INSTANCE);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
