/*
 * Adapts an HdAdBean to HdAdDisplay. Image and label come straight from the bean, and bindClick
 * attaches a click handler to a view. On each click the handler registers a close action and a web
 * interface with AdActionRouter. It then opens the bean's jump protocol through AdLauncher, tells
 * the listener about the click, and reports the click callback URL through AdClickTracker. The
 * listener is optional, and a null listener skips both the click and the close notifications.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.core.launch.AdLauncher;
import com.solvotor.shortvideo.StringDecoder;

import unnamed.AdActionRouter;
import unnamed.AdClickTracker;
import unnamed.AdInteractionListener;

public class HdAdData implements HdAdDisplay {
    private HdAdBean adBean;
    /**
     * This field is public so that HdAdCloseAction can read it when the ad closes. It may be null.
     */
    public AdInteractionListener adListener;

    /**
     * Neither argument is checked. A null bean fails only later, when a getter or a click reads
     * from it.
     */
    public HdAdData(HdAdBean bean, AdInteractionListener listener) {
        adBean = bean;
        adListener = listener;
    }

    @Override
    public String getImage() {
        String encoded = "";
        String result = adBean.getImage();
        if (Build.BRAND.equals(StringDecoder.decode(encoded))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(encoded));
            }
        }
        return result;
    }

    @Override
    public String getLabel() {
        String encoded = "";
        String result = adBean.getLabel();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(encoded));
        }
        return result;
    }


    @Override
    public void bindClick(View view) {
        String encoded = "";
        // A null view is ignored and nothing gets bound.
        if (view != null) {
            // Each call creates a new listener, which replaces any click listener the view already
            // had.
            view.setOnClickListener(createClickListener());
        }
        if (Build.BRAND.equals(StringDecoder.decode(encoded))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(encoded));
            }
        }
    }

    // Opens the ad's jump target, notifies the listener and reports the click callback URL.
    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String encoded = "";
                // The close action wraps HdAdData.this, so a later close reaches this ad's
                // listener.
                AdActionRouter.getInstance().setCloseAction(new HdAdCloseAction(HdAdData.this));
                AdActionRouter.getInstance().registerWebInterface(StringDecoder.decode(encoded), TuiAHdWebInterface.class);
                AdLauncher.launch(view.getContext(), adBean.getJumpProtocol());
                if (adListener != null) {
                    adListener.onAdClick();
                }
                // This runs after the listener is told about the click. The URL is passed exactly
                // as stored, even if it is null.
                AdClickTracker.get(view.getContext()).report(adBean.getClickCallbackUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(encoded));
                }
            }
        };
    }
}
