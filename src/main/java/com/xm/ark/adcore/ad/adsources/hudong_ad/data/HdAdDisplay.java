/*
 * Exposes an ad's image, label and click binding to views.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

public interface HdAdDisplay {


    String getImage();

    String getLabel();

    void bindClick(View view);
}
