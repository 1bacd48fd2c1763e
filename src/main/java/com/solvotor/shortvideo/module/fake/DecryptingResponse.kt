/*
 * Wraps a typed callback so the raw payload is decrypted with a public key and parsed into a
 * source bean before the callback sees it. Failures pass straight through unchanged.
 */
package com.solvotor.shortvideo.module.fake

import com.alibaba.fastjson.JSON
import com.xm.ark.encode.EncodeUtils
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.response.IResponse

class DecryptingResponse(private val delegate: IResponse<WallPaperSourceBean>): IResponse<Any> {
    override fun onSuccess(o: Any?) {
        val data = JSON.parseObject(EncodeUtils.decryptByPublic(o.toString()), WallPaperSourceBean::class.java)
        StringDecoder.decode("")
        StringDecoder.decode("") + JSON.toJSONString(data)
        // A null parse result is reported to the delegate as code "-1", with the raw payload text
        // as the message.
        if (data!=null) {
            delegate.onSuccess(data)
        } else {
            delegate.onFailure("-1", o.toString())
        }
    }

    override fun onFailure(code: String?, msg: String?) {
        delegate.onFailure(code, msg)
    }
}
