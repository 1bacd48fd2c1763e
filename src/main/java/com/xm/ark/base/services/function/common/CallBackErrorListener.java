/*
 * Receives a CommonResp, such as one built by CommonResp.dealByVolleyError.
 */
package com.xm.ark.base.services.function.common;

/**
 * 功能接口失败的回调
 */
public interface CallBackErrorListener {

    void onError(CommonResp resp);
}
