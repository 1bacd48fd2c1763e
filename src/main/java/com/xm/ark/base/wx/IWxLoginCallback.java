package com.xm.ark.base.wx;

/**
 * 微信登录的回调
 */
public interface IWxLoginCallback {
}
