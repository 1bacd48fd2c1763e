/*
 * Implements the in-app purchase functions on top of InnerBuyModel. Each method builds a Volley
 * success listener and error listener and asks the model to send the request, so results reach the
 * caller later through its CallBackListener or CallBackErrorListener. The user id from setUserId
 * is held here and sent with order and order-history requests, so set it before those calls.
 * Placing an order is a two-stage chain: the order response is decrypted and handed to the WeChat
 * pay service, and only the payment's outcome reaches the caller.
 */
package com.xm.ark.support.functions.innerbuy;

import android.app.Application;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.encode.AESUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class InnerBuyPresenter implements FunctionInnerBuy {

    /**
     * Stays null until setUserId is called, and is passed to the model as it stands.
     */
    private String userId;
    private InnerBuyModel innerBuyModel;
    /**
     * Kept for the WeChat pay call, which takes the Application as its first argument.
     */
    private Application application;

    public InnerBuyPresenter(Application application) {
        this.application = application;
        innerBuyModel = new InnerBuyModel(application);
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String getUserId() {
        String userId = this.userId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return userId;
    }

    @Override
    public void orderWithCommodity(OrderConfig orderConfig, final CallBackListener<OrderResult> listener, final CallBackErrorListener errorListener) {
        // The caller's success listener fires only after payment succeeds, not when the server
        // creates the order.
        final Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                // A null body is reported with code -1 and returns at once, since there is no
                // order to pay.
                if(jsonObject == null) {
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }
                // optString returns an empty string, not null, for a missing field. A response
                // without these fields still goes on to decryption and the pay call.
                final String orderID = jsonObject.optString(StringDecoder.decode(""));
                final String payInfo = jsonObject.optString(StringDecoder.decode(""));

                try {
                    // The pay info arrives encrypted and is decrypted before it goes to WeChat pay
                    String rsaPayInfo = AESUtils.decrypt(payInfo);
                    // The service from getService is used without a null check. Any exception here
                    // or in the pay call lands in the catch below.
                    IWeChatService weChatService = ModuleService.getService(IWeChatService.class);
                    weChatService.pay(application, rsaPayInfo, new IWXPayCallBack() {
                        @Override
                        public void payFail(int i, String s) {
                            // The code and message from the pay callback are forwarded unchanged.
                            errorListener.onError(new CommonResp(i, s));
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println(StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void paySuccess() {
                            // The order id captured from the server response is the only field set
                            // on the result.
                            OrderResult orderResult = new OrderResult();
                            orderResult.setOrderId(orderID);
                            listener.onSuccess(orderResult);
                            if (Build.BRAND.equals(StringDecoder.decode(""))
                                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println(StringDecoder.decode(""));
                            }
                        }
                    });
                }catch (Exception e){
                    // Covers a failed decryption and any exception from locating or calling the
                    // pay service. The caller gets code -1 and the exception itself is dropped.
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        };

        // Network or HTTP failures of the order request are converted by OrderErrorListener. They
        // reach the same error callback as payment failures.
        Response.ErrorListener errorListener2 = new OrderErrorListener(errorListener);

        // orderConfig must be non-null, because its commodity id and count are read here before
        // the request is sent.
        innerBuyModel.orderWithCommodity(userId, orderConfig.getCommodityID(), orderConfig.getCommodityNum(),
                successListener, errorListener2);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(String type, final CallBackListener<JSONArray> listener, final CallBackErrorListener errorListener) {
        // CommodityListListener unpacks the array. Failures are converted inline with
        // CommonResp.dealByVolleyError, the same way ErrorForwarder does it.
        Response.Listener<JSONObject> successListener = new CommodityListListener(listener, errorListener);
        Response.ErrorListener errorListener2 = error -> {

            CommonResp commonError = CommonResp.dealByVolleyError(error);
            errorListener.onError(commonError);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        };

        innerBuyModel.queryCommodityList(type, successListener, errorListener2);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // Passes a null type, which the model receives unchanged.
        queryCommodityList(null, listener, errorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderHistoryList(final CallBackListener<JSONArray> listener, final CallBackErrorListener errorListener) {
        // Same pattern as the commodity list, using OrderHistoryListener and ErrorForwarder. This
        // request also carries the user id from setUserId.
        Response.Listener<JSONObject> successListener = new OrderHistoryListener(listener, errorListener);
        Response.ErrorListener errorListener2 = new ErrorForwarder(errorListener);
        innerBuyModel.queryOrderHistoryList(userId, successListener, errorListener2);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderStatus(String orderID, final CallBackListener<OrderStatus> listener, final CallBackErrorListener errorListener) {
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The response is serialized back to text and bound onto OrderStatus by fastjson,
                // which maps fields by name. A null jsonObject would throw here, unlike the null
                // check in orderWithCommodity.
                OrderStatus orderStatus = JSON.parseObject(jsonObject.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    listener.onSuccess(orderStatus);
                }else{
                    // A null parse result is reported with code -1.
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        };

        Response.ErrorListener errorListener2 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonResp commonError = CommonResp.dealByVolleyError(error);
                // Request failures are converted with CommonResp.dealByVolleyError and forwarded
                // unchanged.
                errorListener.onError(commonError);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        };

        innerBuyModel.queryOrderStatus(orderID, successListener, errorListener2);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

}
