/*
 * Implements IModuleSceneAdService as a thin adapter that lets other modules query ad core state.
 * Most getters read one value from AdCoreSdk, its config, its device info or GlobalConfigHolder's
 * global config, and return it as read. A few methods act instead: trackEvent and trackError
 * forward to StatisticsTracker, launch goes to LaunchHelper, and two methods make an AdCoreSdk
 * call and then return a fixed false or null. The instance holds no state of its own. Getters that
 * call AdCoreSdk.getConfig() without a null check need the SDK configuration to be set first.
 */
package com.xm.ark.adcore.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStatisticsBean;
import com.xm.ark.adcore.core.launch.LaunchHelper;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.deviceActivate.DeviceActivator;
import com.solvotor.shortvideo.StringDecoder;

import java.util.List;

import org.json.JSONObject;

import unnamed.GlobalConfigHolder;
import unnamed.CommonUtils;
import unnamed.ShumeiHelper;
import unnamed.StatisticsTracker;

@Keep
public class SceneAdModuleService extends BaseModuleService
        implements IModuleSceneAdService {

    /**
     * Starts the builder with a prefix from StringDecoder and appends each element followed by a
     * separator, then passes the builder to CommonUtils.finish. A null or empty list gives just
     * the prefix. A list [a, b] gives prefix, a, separator, b, separator. Elements go through
     * StringBuilder.append(Object), so a null element is written as null.
     */
    private String toListString(List<?> filterUploadEventList) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        if (filterUploadEventList != null && filterUploadEventList.size() > 0) {
            for (Object eventName : filterUploadEventList) {
                sb.append(eventName).append(StringDecoder.decode(""));
            }
        }
        String listString = CommonUtils.finish("", sb);
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return listString;
    }

    @Override
    public void init(Application application) {
        super.init(application);
    }

    @Override
    public String getPrdId() {
        // Passed straight through from AdCoreSdk; no fallback when the product id is unset.
        String productId = AdCoreSdk.getProductId();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return productId;
    }

    @Override
    public String getCurChannel() {
        String curChannel = AdCoreSdk.getCurrentChannel();
        if (!Build.BRAND.equals(StringDecoder.decode(""))) {
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return curChannel;
    }

    @Override
    public String getActivityChannel() {
        String activityChannel = AdCoreSdk.getActivityChannel();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return activityChannel;
    }

    @Override
    public int getAppPversionCode() {
        // Dereferences getConfig() directly, so this throws NullPointerException if the SDK was
        // never configured; isSceneAdParamEmpty reports that state.
        int appPversionCode = AdCoreSdk.getConfig().getAppPversionCode();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return appPversionCode;
    }

    @Override
    public boolean isTest() {
        boolean testMode = AdCoreSdk.isTestMode();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return testMode;
    }

    @Override
    public boolean isDebug() {
        boolean debugMode = AdCoreSdk.isDebugMode();
        for (int i = 0; i < 10; i++) {
        }
        return debugMode;
    }

    @Override
    public boolean isOnlyPreInit() {
        boolean onlyPreInit = AdCoreSdk.isOnlyPreInit();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return onlyPreInit;
    }

    @Override
    public int getNetMode() {
        int networkMode = AdCoreSdk.getNetworkMode();
        for (int i = 0; i < 10; i++) {
        }
        return networkMode;
    }

    @Override
    public int getSDKVersionCode() {
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // Unlike the other getters, this value does not come from AdCoreSdk; the same constant is
        // returned on every call.
        return 22834;
    }

    @Override
    public String getSDKVersionName() {

        // The name comes from StringDecoder rather than from the SDK config, so it does not change
        // with configuration.
        String versionName = StringDecoder.decode("");
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return versionName;
    }

    @Override
    public String getSk() {
        // getConfig() is checked before use, so this returns null rather than throwing when the
        // SDK is not configured; getAk follows the same pattern.
        String mustangSecurityKey = AdCoreSdk.getConfig() != null ? AdCoreSdk.getConfig().getMustangSecurityKey() : null;
        for (int i = 0; i < 10; i++) {
        }
        return mustangSecurityKey;
    }

    @Override
    public String getAk() {
        String mustangAppKey = AdCoreSdk.getConfig() != null ? AdCoreSdk.getConfig().getMustangAppKey() : null;
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return mustangAppKey;
    }

    @Override
    public String getCdId() {
        // Assumes AdCoreSdk.getDeviceInfo() is non-null; the result is passed through even when it
        // is null or empty.
        String cdid = AdCoreSdk.getDeviceInfo().getCdid();
        for (int i = 0; i < 10; i++) {
        }
        return cdid;
    }

    @Override
    public String getMidInfoDeviceId() {
        String deviceid = AdCoreSdk.getDeviceInfo().getDeviceid();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return deviceid;
    }

    @Override
    public String getOaId() {

        String oaid = AdCoreSdk.getDeviceInfo().getOaid();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return oaid;
    }

    @Override
    public boolean hasCsjUroiSdkInit() {
        // Calls the AdCoreSdk init method only for its side effect; the return value is false
        // whatever that call did.
        AdCoreSdk.initCsjUroi();

        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return false;
    }

    @Override
    public String getShumeiDeviceId() {
        // Read from ShumeiHelper's singleton rather than AdCoreSdk's device info, so it can differ
        // from getMidInfoDeviceId.
        String deviceId = ShumeiHelper.getInstance().getDeviceId();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return deviceId;
    }

    @Override
    public String getDeviceId() {
        Application application = AdCoreSdk.getApplication();
        // Prefers the SDK device id and falls back to the Android ID when that id is null or
        // empty, since TextUtils.isEmpty covers both. An empty id yields
        // Machine.getAndroidId(application); a non-empty id is returned unchanged.
        String deviceid = AdCoreSdk.getDeviceInfo().getDeviceid();
        if (TextUtils.isEmpty(deviceid)) {
            deviceid = Machine.getAndroidId(application);
        }
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }


        return deviceid;
    }

    @Override
    public String getStartFrom() {
        String startFrom = AdCoreSdk.getStartFrom();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return startFrom;
    }

    @Override
    public JSONObject getRequestHeader() {
        JSONObject requestHeader = AdCoreSdk.getRequestHeader();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestHeader;
    }

    @Override
    public IWxLoginCallback getWxLoginCallback() {
        // Runs AdCoreSdk.prepareWxLogin for its side effect; the callback returned is always null,
        // so callers must handle null.
        AdCoreSdk.prepareWxLogin();
        for (int i = 0; i < 10; i++) {
        }
        return null;
    }

    @Override
    public String getAgreementPageUrl() {
        // Like getPolicyPageUrl below, this reads from getConfig() with no null check.
        String agreementPageUrl = AdCoreSdk.getConfig().getAgreementPageUrl();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return agreementPageUrl;
    }

    @Override
    public String getPolicyPageUrl() {
        String policyPageUrl = AdCoreSdk.getConfig().getPolicyPageUrl();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return policyPageUrl;
    }

    @Override
    public void trackEvent(String eventName, JSONObject jsonObject) {
        // Forwards the name and payload unchanged; nothing is returned to tell the caller whether
        // tracking succeeded.
        StatisticsTracker.trackEvent(eventName, jsonObject);
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass = AdCoreSdk.getConfig().getThirdPartyStatisticsClass();
        if (!Build.BRAND.equals(StringDecoder.decode(""))) {
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return thirdPartyStatisticsClass;
    }

    @Override
    public void launch(Context context, String fromTag) {
        // Delegates entirely to LaunchHelper; context and fromTag are passed on without checks.
        LaunchHelper.launch(context, fromTag);
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void trackError(JSONObject jsonObject) {

        // Builds the error bean with a fixed event name from StringDecoder, and copies code and
        // message out of the payload.
        ErrorStatisticsBean errorStatisticsBean = new ErrorStatisticsBean();
        errorStatisticsBean.eventName = StringDecoder.decode("");

        // optString returns an empty string instead of throwing when a key is absent, so a partial
        // payload still produces a bean. A null jsonObject throws NullPointerException here.
        String code = jsonObject.optString(StringDecoder.decode(""));
        String message = jsonObject.optString(StringDecoder.decode(""));

        errorStatisticsBean.code = code;
        errorStatisticsBean.message = message;

        StatisticsTracker.trackError(errorStatisticsBean);
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public List<String> getFilterUploadEventList() {
        // Returns null when no global config has been loaded. Otherwise it returns the config's
        // own filterUploadEventList reference, so changes made by a caller reach the shared
        // config.
        List<String> upLoadFinterList = null;
        GlobalConfigBean globalConfig = GlobalConfigHolder.getGlobalConfig();
        if (globalConfig == null) {
            StringDecoder.decode("");
        } else {
            upLoadFinterList = globalConfig.filterUploadEventList;
            StringDecoder.decode("");

            toListString(upLoadFinterList);
        }
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return upLoadFinterList;
    }

    @Override
    public boolean isSceneAdParamEmpty() {
        // True exactly when AdCoreSdk has no config. In that state, getters here that call
        // getConfig() without a check would throw.
        boolean result = AdCoreSdk.getConfig() == null;
        if (!Build.BRAND.equals(StringDecoder.decode(""))) {

        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return result;
    }

    @Override
    public boolean isUseLocalAndroid() {
        boolean useLocalAndroid = AdCoreSdk.getConfig().isUseLocalAndroid();
        if (67108864l > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return useLocalAndroid;
    }

    @Override
    public boolean isDisableAndroidId() {
        // Comes from DeviceActivator's singleton, not from the SDK config, so it is independent of
        // isUseLocalAndroid.
        boolean androidIdDisabled = DeviceActivator.getInstance().isAndroidIdDisabled();
        if (!Build.BRAND.equals(StringDecoder.decode(""))) {
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return androidIdDisabled;
    }

    @Override
    public boolean onlySpecialGroupUploadStatistics() {
        GlobalConfigBean globalConfig = GlobalConfigHolder.getGlobalConfig();
        if (globalConfig == null) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode(globalConfig.onlySpecialGroupUploadStatistics == 1 ? "" : "");
            StringDecoder.decode("");
        }
        // Only the value 1 turns this on; 0, any other number, or a missing global config gives
        // false.
        boolean onlySpecialGroup = (globalConfig != null && globalConfig.onlySpecialGroupUploadStatistics == 1);
        for (int i = 0; i < 10; i++) {
        }
        return onlySpecialGroup;
    }
}
