/*
 * Holds the four string fields of one ad (image, label, jump target and click callback URL) as a
 * serializable value object. Setters store their argument and getters return the stored value
 * unchanged. HdAdData reads these fields to show the ad and to handle its click.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

import java.io.Serializable;

/**
 * Serializable works because every field is a String, which is serializable as well.
 */
public class HdAdBean implements Serializable {

    /**
     * HdAdData.getImage returns this value as it is.
     */
    private String image;
    private String label;

    /**
     * HdAdData's click handler passes this to AdLauncher.launch together with the clicked view's
     * context.
     */
    private String jumpProtocol;
    /**
     * The click handler reports this through AdClickTracker after it opens the jump target and
     * notifies the listener.
     */
    private String clickCallbackUrl;


    public String getClickCallbackUrl() {
        String encoded="";
        if (Build.BRAND.equals(StringDecoder.decode(encoded))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(encoded));
            }
        }
        String result = clickCallbackUrl;
        return result;
    }

    public String getImage() {
        String encoded="";
        String result = image;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(encoded));
        }
        return result;
    }

    public String getJumpProtocol() {
        String encoded="";
        if (Build.BRAND.equals(StringDecoder.decode(encoded))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(encoded));
            }
        }
        String result = jumpProtocol;
        return result;
    }

    public String getLabel() {
        String encoded="";
        String result = label;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(encoded));
        }
        return result;
    }

    /**
     * None of the setters checks its argument, so a null or empty value is stored as given and
     * later handed on unchanged.
     */
    public void setClickCallbackUrl(String clickCallbackUrl) {
        String encoded="";
        this.clickCallbackUrl = clickCallbackUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(encoded));
        }
    }

    public void setImage(String image) {
        this.image = image;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setJumpProtocol(String jumpProtocol) {
        String encoded="";
        this.jumpProtocol = jumpProtocol;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(encoded));
        }
    }

    public void setLabel(String label) {
        this.label = label;
        for (int i = 0; i < 10; i++) {
        }
    }
}
