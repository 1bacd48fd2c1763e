/*
 * Reports a failed request in two ways. It posts a UserEvent with code 13 and the error message on
 * EventBus. Then, if a RequestCallback was given, it schedules a FailCallbackRunnable so the
 * callback's onFail runs on the UI thread.
 */
package com.xm.ark.coin.controller;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import unnamed.RequestCallback;

public final class FailCallbackErrorListener implements Response.ErrorListener {
    public final RequestCallback callback;

    public FailCallbackErrorListener(RequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        RequestCallback requestCallback = this.callback;
        // The event is posted before the callback is scheduled, and even when no callback was
        // supplied.
        EventBus.getDefault().post(new UserEvent(13, volleyError.getMessage()));
        // FailCallbackRunnable calls onFail without a null check, so this guard is what keeps a
        // null callback from failing later on the UI thread.
        if (requestCallback != null) {
            ThreadUtils.runInUIThread(new FailCallbackRunnable(requestCallback, volleyError));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
