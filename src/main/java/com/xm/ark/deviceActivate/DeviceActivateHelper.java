/*
 * Holds only the activation callback type; the class cannot be instantiated.
 */
package com.xm.ark.deviceActivate;

/**
 * 设备激活
 */
public final class DeviceActivateHelper {

    private DeviceActivateHelper() {
    }

    /**
     * 激活结果的回调
     */
    public interface Callback {
    }
}
