/*
 * A plain holder with public fields and no logic; each field stays null until set.
 */
package com.xm.ark.adcore.ad.statistics.bean;

/**
 * 一条错误统计
 */
public class ErrorStatisticsBean {

    public String eventName;

    public String code;

    public String message;
}
