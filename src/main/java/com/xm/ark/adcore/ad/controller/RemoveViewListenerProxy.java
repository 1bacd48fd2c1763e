/*
 * Wrapper around an ObservableRemoveView.RemoveViewCallback that forwards onRemoved to its
 * delegate. It skips a null delegate and swallows any Exception the delegate throws, so the
 * caller's removal handling carries on.
 */
package com.xm.ark.adcore.ad.controller;

import android.os.Build;

import com.xm.ark.adcore.ad.view.ObservableRemoveView;
import com.solvotor.shortvideo.StringDecoder;

public final class RemoveViewListenerProxy implements ObservableRemoveView.RemoveViewCallback {
    public final ObservableRemoveView.RemoveViewCallback delegate;

    public RemoveViewListenerProxy(ObservableRemoveView.RemoveViewCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRemoved() {
        if (delegate != null) {
            // Only Exception is caught. An Error thrown by the delegate still propagates.
            try {
                delegate.onRemoved();
            } catch (Exception ignore) {
            }
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
