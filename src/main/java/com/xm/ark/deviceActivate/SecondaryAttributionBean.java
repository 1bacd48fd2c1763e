package com.xm.ark.deviceActivate;

import androidx.annotation.Keep;

/**
 * 二次归因的结果，随预判结果下发
 */
@Keep
public class SecondaryAttributionBean {
}
