/*
 * Holds the settings given to the ad SDK at start, filled through a Builder that wraps one
 * SceneAdParams instance. Each Builder setter writes one field of that instance and returns the
 * Builder, so calls can be chained. build hands back that same instance rather than a new one, so
 * a setter called after build still changes the built object. privacyPolicyListener has no setter
 * and is assigned directly. Three getters read back versionCode, appKey and appSecret. The
 * page-address, statistics-class and local-Android getters return fixed null or false, whatever
 * was set.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;

/**
 * Stand-in for the maker's ad SDK parameters (the ad SDK is not served): the settings the app
 * gives the SDK at start, kept as given. The ad SDK is an ad service; see {@link SceneAdSdk}.
 */
public class SceneAdParams {

    /** Told whether the user agreed to the privacy policy before the SDK may collect data. */
    public interface PrivacyPolicyListener {
        void onResult(boolean agreed);
    }

    public PrivacyPolicyListener privacyPolicyListener;

    boolean testMode;
    int netMode;
    String productId;
    String appKey;
    String appSecret;
    String extraKey;
    String extraSecret;
    String extraToken;
    String platformId;
    String platformName;
    String platformKey;
    String platformSecret;
    String platformToken;
    String backupId;
    String backupKey;
    String channel;
    String serverHost;
    int versionCode;
    int mode;
    String appName;
    String appDescription;
    String licenseKey;
    String userAgent;
    String flavor;
    String appLabel;
    Object handler;
    boolean logEnabled;
    String statKey;
    String statSecret;
    Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    Object callbacks;
    boolean autoInit;
    boolean preload;
    boolean debugMode;
    String extraConfig;
    String accountId;

    private SceneAdParams() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final SceneAdParams params = new SceneAdParams();

        public Builder testMode(boolean testMode) {
            params.testMode = testMode;
            return this;
        }

        public Builder netMode(int netMode) {
            params.netMode = netMode;
            return this;
        }

        public Builder productId(String productId) {
            params.productId = productId;
            return this;
        }

        public Builder appKey(String appKey) {
            params.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            params.appSecret = appSecret;
            return this;
        }

        public Builder extraKey(String extraKey) {
            params.extraKey = extraKey;
            return this;
        }

        public Builder extraSecret(String extraSecret) {
            params.extraSecret = extraSecret;
            return this;
        }

        public Builder extraToken(String extraToken) {
            params.extraToken = extraToken;
            return this;
        }

        public Builder platformId(String platformId) {
            params.platformId = platformId;
            return this;
        }

        public Builder platformName(String platformName) {
            params.platformName = platformName;
            return this;
        }

        public Builder platformKey(String platformKey) {
            params.platformKey = platformKey;
            return this;
        }

        public Builder platformSecret(String platformSecret) {
            params.platformSecret = platformSecret;
            return this;
        }

        public Builder platformToken(String platformToken) {
            params.platformToken = platformToken;
            return this;
        }

        public Builder backupId(String backupId) {
            params.backupId = backupId;
            return this;
        }

        public Builder backupKey(String backupKey) {
            params.backupKey = backupKey;
            return this;
        }

        public Builder channel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder serverHost(String serverHost) {
            params.serverHost = serverHost;
            return this;
        }

        public Builder versionCode(int versionCode) {
            params.versionCode = versionCode;
            return this;
        }

        public Builder mode(int mode) {
            params.mode = mode;
            return this;
        }

        public Builder appName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder appDescription(String appDescription) {
            params.appDescription = appDescription;
            return this;
        }

        public Builder licenseKey(String licenseKey) {
            params.licenseKey = licenseKey;
            return this;
        }

        public Builder userAgent(String userAgent) {
            params.userAgent = userAgent;
            return this;
        }

        public Builder flavor(String flavor) {
            params.flavor = flavor;
            return this;
        }

        public Builder appLabel(String appLabel) {
            params.appLabel = appLabel;
            return this;
        }

        public Builder handler(Object handler) {
            params.handler = handler;
            return this;
        }

        public Builder logEnabled(boolean logEnabled) {
            params.logEnabled = logEnabled;
            return this;
        }

        public Builder statKey(String statKey) {
            params.statKey = statKey;
            return this;
        }

        public Builder statSecret(String statSecret) {
            params.statSecret = statSecret;
            return this;
        }

        public Builder beforeLogoutHint(Class<? extends IBeforeLogoutHint> beforeLogoutHint) {
            params.beforeLogoutHint = beforeLogoutHint;
            return this;
        }

        public Builder callbacks(Object callbacks) {
            params.callbacks = callbacks;
            return this;
        }

        public Builder autoInit(boolean autoInit) {
            params.autoInit = autoInit;
            return this;
        }

        public Builder preload(boolean preload) {
            params.preload = preload;
            return this;
        }

        public Builder debugMode(boolean debugMode) {
            params.debugMode = debugMode;
            return this;
        }

        public Builder extraConfig(String extraConfig) {
            params.extraConfig = extraConfig;
            return this;
        }

        public Builder accountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public SceneAdParams build() {
            return params;
        }
    }

    public int getAppPversionCode() {
        return versionCode;
    }

    public String getMustangAppKey() {
        return appKey;
    }

    public String getMustangSecurityKey() {
        return appSecret;
    }

    /** The app gives the SDK no agreement page of its own. */
    public String getAgreementPageUrl() {
        return null;
    }

    /** The app gives the SDK no privacy-policy page of its own. */
    public String getPolicyPageUrl() {
        return null;
    }

    /** The app names no third-party statistics class. */
    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        return null;
    }

    public boolean isUseLocalAndroid() {
        return false;
    }
}
