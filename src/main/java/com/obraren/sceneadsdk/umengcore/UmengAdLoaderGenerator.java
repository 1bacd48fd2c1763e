/*
 * Builds an ad loader for a source only when the source's type matches the single type this
 * generator accepts. Construction is passed to UmengLoaderFactory, and each outcome is logged
 * under a tag ending in className. It returns null both when the type is rejected and when the
 * factory yields nothing, so callers must read null as "no loader from this generator".
 */
package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.xm.ark.base.utils.log.LogUtils;

import unnamed.UmengLoaderFactory;

@Keep
public class UmengAdLoaderGenerator implements IAdComponentLoaderGenerator {

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 IAdListener adListener, AdWorkerParams adWorkerParams,
                                 String className) {
        // A null source becomes an empty type, and a null config item becomes adType -1. The first
        // log line therefore never throws on missing inputs.
        String sourceType = source != null ? source.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        LogUtils.logi(StringHelper.decode("") + className, StringHelper.decode("") + sourceType + StringHelper.decode("") + adType);

        // The match ignores case, so a source type differing from the expected one only in letter
        // case is still accepted.
        if (!sourceType.equalsIgnoreCase(StringHelper.decode(""))) {
            LogUtils.loge(StringHelper.decode("") + className, StringHelper.decode("") + sourceType + StringHelper.decode(""));
            return null;
        }

        AdLoader adLoaderTemp = UmengLoaderFactory.createLoader(context, source, positionConfigItem, adListener, adWorkerParams, className);

        if (adLoaderTemp != null) {
            LogUtils.logi(StringHelper.decode("") + className, StringHelper.decode("") + adLoaderTemp.getClass().getSimpleName());
        } else {
            // A null from the factory is logged as a warning with the adType, for example -1 when
            // the config item was null.
            LogUtils.logw(StringHelper.decode("") + className, StringHelper.decode("") + adType + StringHelper.decode(""));
        }
        return adLoaderTemp;
    }

}
