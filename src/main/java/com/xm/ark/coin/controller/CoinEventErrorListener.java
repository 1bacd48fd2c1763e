/*
 * Shared, stateless error listener that turns any failed request into a UserEvent with code 23 on
 * the default EventBus, discarding the error details. UserCoinManager.requestBindResult uses it as
 * the failure half of its bind request, so 23 is the end of the 21/22/23 bind sequence.
 */
package com.xm.ark.coin.controller;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.account.UserEvent;
import com.solvotor.shortvideo.StringDecoder;

import org.greenrobot.eventbus.EventBus;

public final class CoinEventErrorListener implements Response.ErrorListener {

    public static final CoinEventErrorListener INSTANCE = new CoinEventErrorListener();

    private CoinEventErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        EventBus.getDefault().post(new UserEvent(23));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
