/*
 * Holds one AdWorker and, when run, passes its updateUi call to ThreadUtils.runInUIThread instead
 * of calling updateUi directly.
 */
package com.xm.ark.adcore.core;

import android.os.Build;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.solvotor.shortvideo.StringDecoder;

public final class AdWorkerUiRunnable implements Runnable {
    public final AdWorker worker;

    @Override
    public final void run() {
        AdWorker worker = this.worker;
        int i = AdWorker.loadFlag;
        // The method reference binds the stored worker at this point, so later runs use the same
        // instance.
        ThreadUtils.runInUIThread(worker::updateUi);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public AdWorkerUiRunnable(AdWorker worker) {
        this.worker = worker;
    }
}
