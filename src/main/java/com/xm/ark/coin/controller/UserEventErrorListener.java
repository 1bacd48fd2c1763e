/*
 * Shared, stateless error listener that posts a UserEvent with code 13 and no message on the
 * default EventBus. showAwardDialog uses it, so its failures share code 13 with
 * FailCallbackErrorListener but carry no message.
 */
package com.xm.ark.coin.controller;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.account.UserEvent;
import com.solvotor.shortvideo.StringDecoder;

import org.greenrobot.eventbus.EventBus;

public final class UserEventErrorListener implements Response.ErrorListener {
    public static final UserEventErrorListener INSTANCE = new UserEventErrorListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private UserEventErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        EventBus.getDefault().post(new UserEvent(13));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
