/*
 * Handles the reply to a request that yields a Long timestamp for an EcpmVideoActivity. On success
 * it copies that timestamp and the activity's ecpm into ecpmTrace, signs the trace's JSON with the
 * current user id and token, and sends a follow-up request. It then posts the result on EventBus
 * and closes the activity. On any failure it sets the result code to 1 and closes the activity.
 * ecpmTrace, ecpmResult and lastSignE belong to the activity and are read and written here.
 */
package com.solvotor.shortvideo.module.ecpm

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.xm.ark.base.utils.log.LogUtils
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.network.NetworkHelper
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.Router
import com.obraren.tool.utils.SignUtils
import unnamed.CommonUtils
import unnamed.RequestBuilder

/**
 * ecpm时间戳请求回调：签名结果、上报并关闭页面
 */
internal class EcpmResponseCallback(@JvmField val activity: EcpmVideoActivity) : IResponse<Long> {

    override fun onSuccess(o: Long?) {
        val ecpm = o as Long
        try {
            activity.ecpmTrace.timestamp = ecpm
            activity.ecpmTrace.ecpm = activity.ecpmResult.ecpm
            val userId: String = Router.instance().provider().userId()
            val token: String = Router.instance().provider().token()
            // Both the user id and the token must be non-empty. Otherwise the result is reported
            // as a failure (code 1), and nothing is signed or sent.
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                onFailure(null, null)
                return
            }
            // Gson is built with HTML escaping off, so characters such as <, > and = stay literal
            // in the signed JSON. The signature covers the timestamp and ecpm set just above.
            activity.ecpmResult.signE = SignUtils.instance().sign(GsonBuilder().disableHtmlEscaping().create().toJson(activity.ecpmTrace), StringDecoder.decode(""), userId, token)
            activity.ecpmResult.code = 0
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure(null, null)
            return
        }
        // A repeated signature is still reported, but with code 4. For example, two passes with
        // the same timestamp and ecpm produce the same signE.
        if (activity.ecpmResult.signE == activity.lastSignE) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            activity.ecpmResult.code = 4
        }
        val callback = EcpmResultCallback(this)
        // The request is queued, so EcpmResultCallback runs later, after this method has returned.
        val request: RequestBuilder = NetworkHelper.newRequest(NetworkHelper.buildUrl(StringDecoder.decode("")))
        request.addParam(StringDecoder.decode(""), 4)
        request.enqueue(callback)

        EventBus.postString(StringDecoder.decode(""), CommonUtils.gson().toJson(activity.ecpmResult))
        activity.finish()
        LogUtils.logi(StringDecoder.decode(""), CommonUtils.gson().toJson(activity.ecpmResult))
        // This is updated only at the end of a successful pass, so the duplicate check in the next
        // call compares against this signature.
        activity.lastSignE = activity.ecpmResult.signE
    }

    /**
     * Both arguments are ignored; the calls inside this class pass nulls.
     */
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        activity.ecpmResult.code = 1
        activity.ecpmResult.error_message = StringDecoder.decode("")
        LogUtils.logi(StringDecoder.decode(""), CommonUtils.gson().toJson(activity.ecpmResult))
        activity.finish()
    }
}
