/*
 * The ad SDK's service as other modules reach it: callers look it up through
 * ModuleService.getService with this interface and get null when no implementation is registered.
 * Methods return what the implementation was set up with.
 */
package com.xm.ark.base.services;

import android.app.Application;
import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad SDK's module service, as other modules see it: the product, channel and device ids it
 * was set up with, its version, its pages and its event reports.
 */
public interface IModuleSceneAdService {

    String getPrdId();

    String getCurChannel();

    String getActivityChannel();

    int getAppPversionCode();

    boolean isTest();

    boolean isDebug();

    boolean isOnlyPreInit();

    int getNetMode();

    int getSDKVersionCode();

    String getSDKVersionName();

    String getSk();

    String getAk();

    String getCdId();

    String getMidInfoDeviceId();

    String getOaId();

    boolean hasCsjUroiSdkInit();

    String getShumeiDeviceId();

    String getDeviceId();

    String getStartFrom();

    /**
     * NetSeverUtils.getPheadJson copies this object into every common request header. A null
     * return there gives an empty header.
     */
    JSONObject getRequestHeader();

    String getAgreementPageUrl();

    String getPolicyPageUrl();

    void trackEvent(String eventName, JSONObject properties);

    void launch(Context context, String fromTag);

    void trackError(JSONObject error);

    List<String> getFilterUploadEventList();

    boolean isSceneAdParamEmpty();

    boolean isUseLocalAndroid();

    boolean isDisableAndroidId();

    boolean onlySpecialGroupUploadStatistics();

    IWxLoginCallback getWxLoginCallback();

    Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass();

    Application getApplication();
}
