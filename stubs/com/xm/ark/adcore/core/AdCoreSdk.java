/*
 * Stand-in for the maker's ad SDK core (AdCoreSdk, not served; an ad service): the settings the
 * SDK was started with (kept by the SceneAdSdk stand-in), the device ids it would collect and the
 * common request header. No device-id, OAID or CSJ service is reachable here: those ids are null
 * and the CSJ and WeChat preparations do nothing.
 */
package com.xm.ark.adcore.core;

import android.app.Application;

import com.xm.ark.base.utils.device.Machine;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdCoreSdk {

    /** The code of the SDK's last failed request; no request of the SDK failed yet. */
    public static int errorCode;

    private AdCoreSdk() {
    }

    public static SceneAdParams getConfig() {
        return SceneAdSdk.getParams();
    }

    public static Application getApplication() {
        return SceneAdSdk.getApplication();
    }

    public static String getProductId() {
        SceneAdParams config = getConfig();
        return config != null ? config.productId : null;
    }

    public static String getCurrentChannel() {
        SceneAdParams config = getConfig();
        return config != null ? config.channel : null;
    }

    /** The channel found by attribution; without an attribution service, the app's channel. */
    public static String getActivityChannel() {
        return getCurrentChannel();
    }

    public static boolean isTestMode() {
        SceneAdParams config = getConfig();
        return config != null && config.testMode;
    }

    public static boolean isDebugMode() {
        SceneAdParams config = getConfig();
        return config != null && config.debugMode;
    }

    public static boolean isOnlyPreInit() {
        return false;
    }

    public static int getNetworkMode() {
        SceneAdParams config = getConfig();
        return config != null ? config.netMode : 0;
    }

    public static String getStartFrom() {
        return null;
    }

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public static void initCsjUroi() {
    }

    public static void prepareWxLogin() {
    }

    /** The common request header: the product, channel and version the SDK was set up with and the device. */
    public static JSONObject getRequestHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("prdId", getProductId());
            header.put("channel", getCurrentChannel());
            SceneAdParams config = getConfig();
            header.put("pversion", config != null ? config.versionCode : 0);
            header.put("deviceId", Machine.getAndroidId(getApplication()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return header;
    }

    public static final class DeviceInfo {

        public String getCdid() {
            return null;
        }

        public String getDeviceid() {
            return null;
        }

        public String getOaid() {
            return null;
        }
    }
}
