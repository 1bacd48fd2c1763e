/*
 * Stand-in for the ad SDK's ObservableRemoveView (an ad container that reports its removal).
 * The app only names its callback type; no ad view is shown here.
 */
package com.xm.ark.adcore.ad.view;

public final class ObservableRemoveView {

    private ObservableRemoveView() {
    }

    public interface RemoveViewCallback {
        void onRemoved();
    }
}
