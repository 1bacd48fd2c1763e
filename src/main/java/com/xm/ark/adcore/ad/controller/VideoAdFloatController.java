/*
 * Deprecated, lazily created singleton. Its constructor does not keep the Context, and showTip and
 * hideTip ignore their input and change no state.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.solvotor.shortvideo.StringDecoder;

@Deprecated
public class VideoAdFloatController {
    private static volatile VideoAdFloatController sIns;

    private VideoAdFloatController(Context context) {
    }

    /**
     * Double-checked locking on the volatile sIns. The Context from any call after the first is
     * ignored.
     */
    public static VideoAdFloatController getIns(Context context) {
        if (sIns == null) {
            synchronized(VideoAdFloatController.class) {
                if (sIns == null) {
                    sIns = new VideoAdFloatController(context);
                }
            }
        }

        VideoAdFloatController instance = sIns;
        for (int i = 0; i < 10; i++) {
        }
        return instance;
    }

    /**
     * The text argument is never read.
     */
    public void showTip(String text) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void hideTip() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
