/*
 * Decides which log tags are suppressed, through a lazily created singleton. Each instance starts
 * from a fixed default set of disabled tags. initEnableLog rebuilds the set from those defaults
 * and re-enables the tags it is given. isDisEnable checks a tag string against whatever is
 * currently disabled.
 */
package com.obraren.sceneadsdk.base.log;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志管理类
 */
public class LogManagement {

    /**
     * 动态配置禁用日志tag
     */
    private final Set<LogConfigE> currentDisEnableLogTag = new HashSet<>();

    /**
     * 默认禁用日志tag
     */
    private static final Set<LogConfigE> DIS_ENABLE_LOG_TAG = new HashSet<>();

    static {
        DIS_ENABLE_LOG_TAG.add(LogConfigE.USER_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOAD);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.HIGH_ECPM);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_SOURCE);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STATIST_LOG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.NET_REQUEST);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.INNER_SENSORS_DATA);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.WIND_CONTROL);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.INSIDE_GUIDE);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.LOCK_SCREEN);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.BEHAVIOR);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.PLUGIN);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.PUSH);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOADER_INTERCEPT);
    }

    private LogManagement() {
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
    }

    /**
     * 外部没有设置则默认使用 DIS_ENABLE_LOG_TAG
     */
    public void initEnableLog(LogConfigE[] logConfigEs) {
        // Resetting to the defaults first means each call replaces the previous configuration
        // rather than adding to it; a null array re-enables nothing and leaves exactly the
        // defaults.
        currentDisEnableLogTag.clear();
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
        if (logConfigEs != null) {
            for (LogConfigE logConfigE : logConfigEs) {
                currentDisEnableLogTag.remove(logConfigE);
            }
        }
    }

    public boolean isDisEnable(String tag) {
        if (tag == null) {
            return false;
        }
        // Matching is by substring: a tag is suppressed when it contains the value of any disabled
        // entry, not only when it equals it.
        for (LogConfigE logConfigE : currentDisEnableLogTag) {
            if (tag.contains(logConfigE.getValue())) {
                return true;
            }
        }
        return false;
    }

    public static LogManagement getInstance() {
        return InnerLogManagement.LOG_MANAGEMENT;
    }

    /**
     * The JVM initializes this nested holder once, on first access from getInstance, so exactly
     * one LogManagement is built and only when first asked for.
     */
    private static class InnerLogManagement {
        private static final LogManagement LOG_MANAGEMENT = new LogManagement();
    }

}
