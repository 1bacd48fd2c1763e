/*
 * Delivers an ad load failure for one AdWorker. run copies the loader's eCPM values, the error
 * code and the error message onto the object returned by AdWorker.access$8100. It then clears that
 * object's loading flag and calls AdWorker.notifyLoadFail. The callback and ErrorInfo are fixed at
 * construction and read once per run.
 */
package com.xm.ark.adcore.core;

import android.os.Build;

import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.solvotor.shortvideo.StringDecoder;

public final class AdLoadFailRunnable implements Runnable {
    public final AdWorkerLoadCallback callback;
    public final ErrorInfo errorInfo;

    @Override
    public final void run() {
        AdLoadListener adLoadListener = callback;
        ErrorInfo errorInfo = this.errorInfo;
        // When that object has no callback set, nothing below runs: no fields are written and
        // notifyLoadFail is not called.
        if (AdWorker.access$8100(adLoadListener.adWorker).getCallback() != null) {
            AdLoader loader = adLoadListener.adWorker.getLoader();
            if (loader != null) {
                // The eCPM pair is copied only when the worker has a loader; without one, the
                // earlier values stay in place.
                AdWorker.access$8100(adLoadListener.adWorker).setEcpm(loader.getStatisticsAdBean().getAdEcpm());
                AdWorker.access$8100(adLoadListener.adWorker).setEcpmReveal(loader.getStatisticsAdBean()
                        .getAdEcpmReveal());
            }
            // Loading is cleared and the error fields are filled in before notifyLoadFail, so the
            // state is complete when it runs.
            AdWorker.access$8100(adLoadListener.adWorker).setLoading(false);
            AdWorker.access$8100(adLoadListener.adWorker).setErrorCode(errorInfo.getCode());
            AdWorker.access$8100(adLoadListener.adWorker).setErrorMessage(errorInfo.getMessage());
            AdWorker.notifyLoadFail(adLoadListener.adWorker);
        }
        if (!Build.BRAND.equals(StringDecoder.decode(""))) {
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public AdLoadFailRunnable(AdWorkerLoadCallback adWorkerLoadCallback, ErrorInfo errorInfo) {
        callback = adWorkerLoadCallback;
        this.errorInfo = errorInfo;
    }
}
