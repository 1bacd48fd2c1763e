/*
 * Turns on or off which log categories the logger prints, and keeps the choice in
 * SharedPreferences (through SPUtils) as a string set of LogConfigE constant names.
 * getEnabledLogConfigs reads that set and turns it into an array; on the first read it stores a
 * default of three categories. showLogDebugPage registers a debug page with one switch per listed
 * category, each built by createLogSwitchItem. A switch reads its starting state from
 * LogManagement. When flipped, it rewrites the stored set and passes the result of
 * getEnabledLogConfigs back to LogManagement, so the stored set and the logger stay in step.
 */
package com.obraren.sceneadsdk.debug;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.debugtools.DebugManager;
import com.obraren.debugtools.model.DebugModel;
import com.obraren.debugtools.model.subitem.DebugModelItem;
import com.obraren.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.obraren.sceneadsdk.base.log.LogConfigE;
import com.obraren.sceneadsdk.base.log.LogManagement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ADLogPageDebug {
    //日志显示项改变时存储的文件名和key
    private static final String prefFileName = StringHelper.decode("");
    private static final String enabledTagsKey = StringHelper.decode("");

    public ADLogPageDebug(Activity context) {

    }

    /**
     * 启用SP存储的标签
     *
     * @return LogConfigE[]
     */
    public static LogConfigE[] getEnabledLogConfigs(){
        // The null default tells "never saved" apart from "saved as empty". A stored empty set,
        // with every switch off, is kept and gives an empty array; only null brings in the
        // defaults below.
        Set<String> enabledTags = SPUtils.getInstance(prefFileName).getStringSet(enabledTagsKey, null);
        if (enabledTags == null) {
            //默认只加载用户行为、广告加载等
            enabledTags = new HashSet<>();
            enabledTags.add(LogConfigE.USER_TAG.name());
            enabledTags.add(LogConfigE.AD_LOAD.name());
            enabledTags.add(LogConfigE.AD_SOURCE.name());
            // The defaults are written back with SPUtils' commit flag set to true, so later reads
            // find a stored set and skip this branch.
            SPUtils.getInstance(prefFileName).put(enabledTagsKey, enabledTags, true);
        }

        List<LogConfigE> enabledLogConfigEs = new ArrayList<>();
        // The order follows the HashSet's iteration, so the returned array is not in LogConfigE
        // declaration order.
        for (String enabledTag : enabledTags) {
            LogConfigE logConfigE = null;
            try {
                // A stored name that matches no constant makes valueOf throw
                // IllegalArgumentException, and the name is skipped. Such names drop out of the
                // result but stay in storage.
                logConfigE = LogConfigE.valueOf(enabledTag);
            } catch (IllegalArgumentException ignored) {
            }
            if (logConfigE != null) {
                enabledLogConfigEs.add(logConfigE);
            }
        }

        LogConfigE[] logConfigEs = new LogConfigE[enabledLogConfigEs.size()];
        return enabledLogConfigEs.toArray(logConfigEs);
    }

    private DebugModelItem createLogSwitchItem(LogConfigE tag) {
        return new DebugModelItemSwitchFac()
                .create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
                    @Override
                    public boolean defaultValue() {
                        // The starting state comes from LogManagement's disabled check on
                        // tag.getValue(), not from the stored set, so the switch shows what the
                        // logger is doing right now.
                        return !LogManagement.getInstance().isDisEnable(tag.getValue());
                    }

                    @Override
                    public void onChangeValue(Context context, boolean enable) {
                        Set<String> enabledTags = SPUtils.getInstance(prefFileName).getStringSet(enabledTagsKey, null);
                        // A missing entry starts from empty, not from the three defaults. Turning
                        // on PUSH before anything was stored saves just {PUSH}.
                        if (enabledTags == null) {
                            enabledTags = new HashSet<>();
                        }
                        enabledTags = new HashSet<>(enabledTags); // getStringSet不允许直接修改
                        if (enable) {
                            enabledTags.add(tag.name());
                        } else {
                            enabledTags.remove(tag.name());
                        }
                        SPUtils.getInstance(prefFileName).put(enabledTagsKey, enabledTags, true);
                        // The whole stored set is read again and handed to LogManagement, so the
                        // change takes effect at once. This read sees the set just written above.
                        LogManagement.getInstance().initEnableLog(getEnabledLogConfigs());
                    }

                    @Override
                    public String showTitle() {
                        // The constant name sits on the first line of the title and its
                        // description on the second.
                        return tag.name() + "\n" + tag.getDesc();
                    }

                    @Override
                    public boolean canClick() {
                        return true;
                    }
                });
    }

    /**
     * There are sixteen switches in a fixed order. A constant not listed here gets no switch, but
     * it is still enabled if its name is in the stored set.
     */
    void showLogDebugPage() {
        // Both the manager and the page use the application context from Utils.getApp().
        DebugManager.getInstance(Utils.getApp())
                .addDebugModel(
                        DebugModel.newDebugModel(Utils.getApp(), StringHelper.decode(""))
                                .appendItem(createLogSwitchItem(LogConfigE.USER_TAG))
                                .appendItem(createLogSwitchItem(LogConfigE.AD_LOAD))
                                .appendItem(createLogSwitchItem(LogConfigE.HIGH_ECPM))
                                .appendItem(createLogSwitchItem(LogConfigE.AD_SOURCE))
                                .appendItem(createLogSwitchItem(LogConfigE.NET_REQUEST))
                                .appendItem(createLogSwitchItem(LogConfigE.AD_STATIST_LOG))
                                .appendItem(createLogSwitchItem(LogConfigE.AD_STAT_UPLOAD_TAG))
                                .appendItem(createLogSwitchItem(LogConfigE.RECORD_AD_SHOW_COUNT))
                                .appendItem(createLogSwitchItem(LogConfigE.INNER_SENSORS_DATA))
                                .appendItem(createLogSwitchItem(LogConfigE.INSIDE_GUIDE))
                                .appendItem(createLogSwitchItem(LogConfigE.LOCK_SCREEN))
                                .appendItem(createLogSwitchItem(LogConfigE.WIND_CONTROL))
                                .appendItem(createLogSwitchItem(LogConfigE.PUSH))
                                .appendItem(createLogSwitchItem(LogConfigE.BEHAVIOR))
                                .appendItem(createLogSwitchItem(LogConfigE.PLUGIN))
                                .appendItem(createLogSwitchItem(LogConfigE.AD_LOADER_INTERCEPT))
                ).show();
    }
}
