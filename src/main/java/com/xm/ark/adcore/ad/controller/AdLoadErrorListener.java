/*
 * Volley error listener that captures an ad position ID, source and AdListener at construction.
 * When a load fails, it hands those values and the error to handleLoadError on its owning
 * AdRequestController.
 */
package com.xm.ark.adcore.ad.controller;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.listener.AdListener;

// 广告加载的错误回调类
public final class AdLoadErrorListener implements Response.ErrorListener {
    // 隶属对象
    public final AdRequestController owner;
    // 广告位ID
    public final String positionId;
    // 广告来源
    public final String source;
    // 广告回调
    public final AdListener callback;

    public AdLoadErrorListener(AdRequestController owner, String positionId, String source, AdListener callback) {
        this.owner = owner;
        this.positionId = positionId;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // owner must be non-null. The VolleyError reference is passed through without inspection.
        owner.handleLoadError(positionId, source, callback, volleyError);
    }
}
