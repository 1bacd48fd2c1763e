package com.xm.ark.base.common.statistics;

/**
 * 应用接入的第三方统计，由 SDK 配置给出实现类
 */
public interface IThirdPartyStatistics {
}
