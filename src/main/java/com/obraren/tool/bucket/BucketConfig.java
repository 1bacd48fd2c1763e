package com.obraren.tool.bucket;

/**
 * The app's base configuration, given to {@link BucketSdk} at start: keys and ids of the services
 * it uses, the channel, and the server domains the network helpers send to.
 */
public class BucketConfig {

    private String channelId;
    private boolean debugDevice;
    private String versionCode;
    private String qqGroup;
    private String qqiAppKey;
    private String qqiAppId;
    private String wxAppId;
    private String taToken;
    private String wxiAppId;
    private String beiAnAppId;
    private String beiAnProjectId;
    private String beiAnChannel;
    private int logIcon;
    private String csjAppId;
    private String channelToken;
    private String kuaiShouAppId;
    private String adCommonChannel;
    private String taskIdAdRatio;
    private String taskShowFullProcess;
    private String adDomain;
    private String commonDomain;
    private Class<?> openActivityClass;
    private boolean isOversea;
    private boolean checkDeviceInProduct;
    private String appInfoDebugDomain;
    private String appInfoReleaseDomain;
    private String getuiAppId;

    private BucketConfig() {
    }

    /** The domain of the app's own API and pages (NetworkHelper.buildUrl puts paths on it). */
    public String getCommonDomain() {
        return commonDomain;
    }

    public boolean isDebugDevice() {
        return debugDevice;
    }

    public static class Builder {

        private final BucketConfig config = new BucketConfig();

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public Builder debugDevice(boolean debugDevice) {
            config.debugDevice = debugDevice;
            return this;
        }

        public Builder versionCode(String versionCode) {
            config.versionCode = versionCode;
            return this;
        }

        public Builder qqGroup(String qqGroup) {
            config.qqGroup = qqGroup;
            return this;
        }

        public Builder qqiAppKey(String qqiAppKey) {
            config.qqiAppKey = qqiAppKey;
            return this;
        }

        public Builder qqiAppId(String qqiAppId) {
            config.qqiAppId = qqiAppId;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            config.wxAppId = wxAppId;
            return this;
        }

        public Builder taToken(String taToken) {
            config.taToken = taToken;
            return this;
        }

        public Builder wxiAppId(String wxiAppId) {
            config.wxiAppId = wxiAppId;
            return this;
        }

        public Builder beiAnAppId(String beiAnAppId) {
            config.beiAnAppId = beiAnAppId;
            return this;
        }

        public Builder beiAnProjectId(String beiAnProjectId) {
            config.beiAnProjectId = beiAnProjectId;
            return this;
        }

        public Builder beiAnChannel(String beiAnChannel) {
            config.beiAnChannel = beiAnChannel;
            return this;
        }

        public Builder logIcon(int logIcon) {
            config.logIcon = logIcon;
            return this;
        }

        public Builder csjAppId(String csjAppId) {
            config.csjAppId = csjAppId;
            return this;
        }

        public Builder channelToken(String channelToken) {
            config.channelToken = channelToken;
            return this;
        }

        public Builder kuaiShouAppId(String kuaiShouAppId) {
            config.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public Builder adCommonChannel(String adCommonChannel) {
            config.adCommonChannel = adCommonChannel;
            return this;
        }

        public Builder taskIdAdRatio(String taskIdAdRatio) {
            config.taskIdAdRatio = taskIdAdRatio;
            return this;
        }

        public Builder taskShowFullProcess(String taskShowFullProcess) {
            config.taskShowFullProcess = taskShowFullProcess;
            return this;
        }

        public Builder adDomain(String adDomain) {
            config.adDomain = adDomain;
            return this;
        }

        public Builder commonDomain(String commonDomain) {
            config.commonDomain = commonDomain;
            return this;
        }

        public Builder openActivityClass(Class<?> openActivityClass) {
            config.openActivityClass = openActivityClass;
            return this;
        }

        public Builder isOversea(boolean isOversea) {
            config.isOversea = isOversea;
            return this;
        }

        public Builder checkDeviceInProduct(boolean checkDeviceInProduct) {
            config.checkDeviceInProduct = checkDeviceInProduct;
            return this;
        }

        public Builder appInfoDebugDomain(String appInfoDebugDomain) {
            config.appInfoDebugDomain = appInfoDebugDomain;
            return this;
        }

        public Builder appInfoReleaseDomain(String appInfoReleaseDomain) {
            config.appInfoReleaseDomain = appInfoReleaseDomain;
            return this;
        }

        public Builder getuiAppId(String getuiAppId) {
            config.getuiAppId = getuiAppId;
            return this;
        }

        public BucketConfig build() {
            return config;
        }
    }

    /** The domain of the ad SDK's servers (its net helpers put service names and paths on it). */
    public String getAdDomain() {
        return adDomain;
    }
}
