package com.xm.ark.adcore.ad.data;

/**
 * 广告预拉取的应答
 */
public class PreLoadBean {
}
