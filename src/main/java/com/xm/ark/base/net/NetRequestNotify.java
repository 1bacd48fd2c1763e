/*
 * Forwards one result to an ICommonRequestListener. error takes the raw type, so a listener of any
 * data type can receive the failure message.
 */
package com.xm.ark.base.net;

/**
 * 把请求结果交给通用回调，回调为空时不做处理
 */
public final class NetRequestNotify {

    private NetRequestNotify() {
    }

    public static <T> void success(ICommonRequestListener<T> listener, T data) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    public static void error(ICommonRequestListener listener, String msg) {
        if (listener != null) {
            listener.onFail(msg);
        }
    }
}
