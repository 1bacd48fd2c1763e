/*
 * Carries a failure code and message. dealByVolleyError maps any Volley failure to one.
 */
package com.xm.ark.base.services.function.common;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.StarbabaServerError;

/**
 * 功能接口失败时的错误码和错误信息
 */
public class CommonResp {

    private final int code;

    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 服务端的业务错误取其错误码，网络错误取 HTTP 状态码，都没有时为 -1
     */
    public static CommonResp dealByVolleyError(VolleyError error) {
        // A server business error keeps its own error code and message.
        if (error instanceof StarbabaServerError) {
            return new CommonResp(((StarbabaServerError) error).getErrorCode(), error.getMessage());
        }
        // Otherwise the code is the HTTP status, such as 404. It is -1 when there is no response,
        // for example on a timeout, or when the error is null; the message is then null too.
        int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new CommonResp(code, error != null ? error.getMessage() : null);
    }
}
