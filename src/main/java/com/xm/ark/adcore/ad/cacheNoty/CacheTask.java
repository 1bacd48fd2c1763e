/*
 * Runnable that captures a callback, position type and value at construction, so that the callback
 * can run later on whatever thread or executor runs the task.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import com.solvotor.shortvideo.StringDecoder;

public final class CacheTask implements Runnable {
  public final double value;
  public final CacheCallback callback;
  public final int positionType;

  public CacheTask(CacheCallback callback, int positionType, double value) {
    this.callback = callback;
    this.positionType = positionType;
    this.value = value;
  }

  @Override
  public final void run() {
    // The stored pair is passed as is. A null callback would throw NullPointerException here when
    // the task runs.
    callback.onPositionValue(positionType, value);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println(StringDecoder.decode(""));
    }
  }
}
