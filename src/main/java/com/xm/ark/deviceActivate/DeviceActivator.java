/*
 * An eagerly made singleton, reached through getInstance, answers queries about device activation
 * state.
 */
package com.xm.ark.deviceActivate;

/**
 * 设备激活的状态
 */
public final class DeviceActivator {

    private static final DeviceActivator INSTANCE = new DeviceActivator();

    private DeviceActivator() {
    }

    public static DeviceActivator getInstance() {
        return INSTANCE;
    }

    /**
     * 激活结果没有要求停用 Android ID
     */
    public boolean isAndroidIdDisabled() {
        // Constant, so no activation state is read here.
        return false;
    }
}
