/*
 * Shows custom-layout toasts and top-of-screen notification banners by posting the work to the UI
 * thread through ThreadUtils. Every show method shares one static Toast: it is created lazily
 * under a lock, then its gravity, long duration and inflated view are replaced before show, so
 * later calls reuse the same instance. The notification views track show and click events, and
 * clicking them navigates with ARouter. showLocalNotification clears the shared reference after
 * showing.
 */
package com.solvotor.shortvideo.module.video.dialog;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringHelper;
import com.solvotor.shortvideo.application.YourApplication;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.tool.core.bus.EventBus;

import java.lang.reflect.Field;

import unnamed.EventTracker;

public class CusToastUtils {
    /**
     * Shared by all show methods and dismissToast; null until the first show and again after each
     * showLocalNotification.
     */
    private static Toast toast;

    /**
     * 在顶部显示本地通知消息
     */
    public static void showNotificationToast(String title) {
        // Inflating and showing must happen on the UI thread, so the whole body runs inside this
        // task rather than on the calling thread.
        ThreadUtils.runInUIThread(() -> {
            // 在UI线程中显示Toast
            LayoutInflater inflater = LayoutInflater.from(YourApplication.getInstance().getApplicationContext());
            View view = inflater.inflate(R.layout.layout_custom_single_notification_toast, null);
            TextView tvTitle = view.findViewById(com.x.s.ig.R.id.tv_title);
            ConstraintLayout clBg = view.findViewById(R.id.cl_bg);
            // The title is wrapped between two decoded strings before display.
            tvTitle.setText(StringHelper.decode("") + title + StringHelper.decode(""));
            clBg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    EventTracker.trackNotificationClick();
                    // Order on click: track the click, post an event carrying 1, open a route with
                    // one string extra, then report the click to the Sensors helper.
                    EventBus.post(StringHelper.decode(""), 1);
                    ARouter.getInstance().build(StringHelper.decode(""))
                            .withString(StringHelper.decode(""), StringHelper.decode("")).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Double-checked creation: the outer check skips the lock once the Toast exists, and
            // the inner one stops a second instance if two callers get past the first check
            // together.
            if (toast == null) {
                synchronized (ToastUtils.class) {
                    if (toast == null) {
                        toast = new Toast(YourApplication.getInstance().getApplicationContext());
                    }
                }
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            // Replacing the view on the shared Toast swaps in this call's layout.
            toast.setView(view);
            EventTracker.trackNotificationShow();
            toast.show();
        }, false);

    }

    /**
     * 在中间显示Toast提示
     */
    public static void showCenterToast(String message) {
        ThreadUtils.runInUIThread(() -> {
            // 在UI线程中显示Toast
            LayoutInflater inflater = LayoutInflater.from(YourApplication.getInstance().getApplicationContext());
            View view = inflater.inflate(R.layout.layout_custom_toast, null);
            // set the text of the TextView of the message
            TextView textView = view.findViewById(R.id.tv_custom_toast_center);
            // The typeface family name is decoded at runtime and created with normal style.
            textView.setTypeface(Typeface.create(StringHelper.decode(""), Typeface.NORMAL));
            textView.setText(message);
            if (toast == null) {
                synchronized (ToastUtils.class) {
                    if (toast == null) {
                        toast = new Toast(YourApplication.getInstance().getApplicationContext());
                    }
                }
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        }, false);
    }


    /**
     * 在顶部显示本地通知
     */
    public static void showLocalNotification() {
        // The request is tracked before posting to the UI thread, so it is counted before any of
        // the UI work runs.
        EventTracker.trackLocalNotificationRequest(StringHelper.decode(""));
        ThreadUtils.runInUIThread(() -> {
            // 在UI线程中显示Toast
            LayoutInflater inflater = LayoutInflater.from(YourApplication.getInstance().getApplicationContext());
            View view = inflater.inflate(R.layout.layout_local_notification, null);
            // The whole banner is clickable, unlike showNotificationToast where only cl_bg
            // listens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ARouter.getInstance().build(StringHelper.decode("")).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (toast == null) {
                synchronized (ToastUtils.class) {
                    if (toast == null) {
                        toast = new Toast(YourApplication.getInstance().getApplicationContext());
                    }
                }
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            EventTracker.trackLocalNotificationShow(StringHelper.decode(""));
            toast.show();
            // Clearing the reference after show leaves that Toast with the system; the next show
            // call creates a new instance, and dismissToast does nothing until then.
            toast = null;
        }, false);

    }

    /**
     * 在中间显示Toast提示
     */
    public static void showSingleToast(String message) {
        ThreadUtils.runInUIThread(() -> {
            // 在UI线程中显示Toast
            LayoutInflater inflater = LayoutInflater.from(YourApplication.getInstance().getApplicationContext());
            // Same steps as showCenterToast but with the layout_custom_signle_toast layout.
            View view = inflater.inflate(R.layout.layout_custom_signle_toast, null);
            // set the text of the TextView of the message
            TextView textView = view.findViewById(R.id.tv_custom_toast_center);
            textView.setTypeface(Typeface.create(StringHelper.decode(""), Typeface.NORMAL));
            textView.setText(message);
            if (toast == null) {
                synchronized (ToastUtils.class) {
                    if (toast == null) {
                        toast = new Toast(YourApplication.getInstance().getApplicationContext());
                    }
                }
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        }, false);
    }

    /**
     * 在顶部显示wifi提示
     */
    public static void showWifiNotification() {
        ThreadUtils.runInUIThread(() -> {
            LayoutInflater inflater = LayoutInflater.from(YourApplication.getInstance().getApplicationContext());
            // The wifi banner layout is shown as it is, with no text or click handling set here.
            View view = inflater.inflate(R.layout.layout_notification_wifi, null);
            if (toast == null) {
                synchronized (ToastUtils.class) {
                    if (toast == null) {
                        toast = new Toast(YourApplication.getInstance().getApplicationContext());
                    }
                }
            }
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            EventTracker.trackNotificationShow();
            toast.show();
        }, false);
    }

    /**
     * 隐藏toast
     */
    public static void dismissToast() {
        // Cancels only the Toast still held in the field, and runs on the calling thread rather
        // than through runInUIThread.
        if (toast != null) {
            toast.cancel();
        }
    }

    // 通过反射读取对象的字段值
    private static Object getFieldValue(Object target, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the runtime class itself, not superclasses, and throws
        // NoSuchFieldException when the name is absent.
        Field field = target.getClass().getDeclaredField(fieldName);
        if (field != null) {
            // Allows reading private fields; field.get returns primitive values boxed.
            field.setAccessible(true);
            return field.get(target);
        }
        return null;
    }
}
