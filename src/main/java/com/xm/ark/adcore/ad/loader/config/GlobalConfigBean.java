package com.xm.ark.adcore.ad.loader.config;

import java.util.List;

/**
 * 服务端下发的全局配置
 */
public class GlobalConfigBean {

    /**
     * 不上报的事件名
     */
    public List<String> filterUploadEventList;

    /**
     * 为 1 时只有特定分组上报统计
     */
    public int onlySpecialGroupUploadStatistics;
}
