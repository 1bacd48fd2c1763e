/*
 * Callback that receives a double value together with an annotated ad position type.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import com.xm.ark.adcore.global.AdPositionType;

public interface CacheCallback {
  void onPositionValue(@AdPositionType int positionType, double value);
}
