/*
 * Exposes the in-app purchase module as a module service. init creates the InnerBuyPresenter, and
 * every other method passes its arguments straight to it. init must run first, because the
 * presenter field is null until then and each method uses it without a check. The user id lives
 * only in the presenter, so a setUserId call here affects later order and history requests made
 * through this service.
 */
package com.xm.ark.support.functions.innerbuy;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Keep;

import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;

@Keep
public final class InnerBuyService extends BaseModuleService implements IInnerBuyService {

    private InnerBuyPresenter innerBuyPresenter;

    @Override
    public void init(Application application) {
        // The base service is set up before the presenter is built from the same Application.
        super.init(application);
        innerBuyPresenter = new InnerBuyPresenter(application);
    }

    @Override
    public void setUserId(String s) {
        // The id is stored in the presenter, so getUserId returns what was last set here.
        innerBuyPresenter.setUserId(s);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String getUserId() {
        String userId = innerBuyPresenter.getUserId();
        for (int i = 0; i < 10; i++) {}
        return userId;
    }

    @Override
    public void orderWithCommodity(FunctionInnerBuy.OrderConfig orderConfig, CallBackListener<FunctionInnerBuy.OrderResult> listener, CallBackErrorListener errorListener) {
        // Success is reported only after the WeChat payment finishes, not when the order is
        // created.
        innerBuyPresenter.orderWithCommodity(orderConfig, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(@FunctionInnerBuy.CommodityType String type, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // The type is limited by the CommodityType annotation and passed through unchanged.
        innerBuyPresenter.queryCommodityList(type, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // This form reaches the presenter overload that queries with a null type.
        innerBuyPresenter.queryCommodityList(listener, errorListener);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void queryOrderHistoryList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        innerBuyPresenter.queryOrderHistoryList(listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, CallBackListener<FunctionInnerBuy.OrderStatus> listener, CallBackErrorListener errorListener) {
        innerBuyPresenter.queryOrderStatus(orderId, listener, errorListener);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
