package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig (share-core, not served): keeps the WeChat app id and
 * secret that the share and sign-in stand-ins would use.
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
