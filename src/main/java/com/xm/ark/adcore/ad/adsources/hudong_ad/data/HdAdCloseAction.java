/*
 * Wraps an HdAdData so that a close can reach that ad's listener. HdAdData hands an instance to
 * AdActionRouter on every click, and notifyClose does nothing when the listener is null.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import com.solvotor.shortvideo.StringDecoder;

public final class HdAdCloseAction {

    public final HdAdData clickListener;

    // Forwards the close event to the ad's listener.
    public final void notifyClose() {
        if (clickListener.adListener != null) {
            clickListener.adListener.onClose();
        }
        String encoded="";
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(encoded));
        }
    }

    public HdAdCloseAction( HdAdData clickListener) {
        this.clickListener = clickListener;
    }
}
