/*
 * NetRequestNotify delivers results here and skips a null listener.
 */
package com.xm.ark.base.net;

/**
 * 通用的网络请求结果回调
 */
public interface ICommonRequestListener<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
