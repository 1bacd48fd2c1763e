/*
 * Generic success callback, paired with CallBackErrorListener for failures.
 */
package com.xm.ark.base.services.function.common;

/**
 * 功能接口成功的回调
 */
public interface CallBackListener<T> {

    void onSuccess(T data);
}
