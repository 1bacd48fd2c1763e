/*
 * Wraps one AdWorker so that calling AdWorker.startLoad on it can be passed around as a Runnable
 * and run later, on whichever thread executes it.
 */
package com.xm.ark.adcore.core;

import com.solvotor.shortvideo.StringDecoder;

public final class AdWorkerStartRunnable implements Runnable {
    public final AdWorker worker;

    @Override
    public final void run() {
        AdWorker.startLoad(this.worker);
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public AdWorkerStartRunnable(AdWorker worker) {
        this.worker = worker;
    }
}
