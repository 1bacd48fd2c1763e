/*
 * Holds a prejudged nature-traffic result that fastjson fills in. The JSONField names fix the JSON
 * keys, so renaming a field does not change the keys that are read. isNature gives the final
 * answer: the experiment value isLogicNature when it is set, otherwise isNatureChannel.
 */
package com.xm.ark.deviceActivate;

import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.solvotor.shortvideo.StringDecoder;

import java.util.List;

/**
 * 预判自然量结果
 */
@Keep
public class PrejudgeNatureBean {

    public int code;


    @JSONField(name = "isAttributionSuccess")
    public boolean isAttributionSuccess;

    /**
     * 预判归因渠道
     */
    @JSONField(name = "activityChannel")
    public String activityChannel;

    /**
     * 是否自然量
     */
    @JSONField(name = "isNatureChannel")
    public boolean isNatureChannel = true;


    @JSONField(name = "currentCity")
    public String currentCity;

    /**
     * 当前城市是否在拉新城市黑名单内
     */
    @JSONField(name = "currentCityIsBlack")
    public boolean currentCityIsBlack;
    @JSONField(name = "attributionType")
    public int attributionType;
    @JSONField(name = "secondaryAttribution")
    public SecondaryAttributionBean secondaryAttribution;

    /**
     * 预判归因次数
     */
    @JSONField(name = "attributionCount")
    public int attributionCount = 1;

    /**
     * 主包和系统第三方应用包名集合
     */
    @JSONField(name = "packageNameList")
    public List<String> packageNameList;
    //特殊实验 预判结果
    public Boolean isLogicNature;

    /**
     * A null isLogicNature means there is no experiment override, and the method falls back to
     * isNatureChannel. isNatureChannel is true when the JSON leaves it out.
     */
    public boolean isNature() {
        if (isLogicNature != null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            // Unboxing the Boolean here relies on the null check above.
            return isLogicNature;
        } else {
            boolean natureChannel = isNatureChannel;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return natureChannel;
        }
    }

}
