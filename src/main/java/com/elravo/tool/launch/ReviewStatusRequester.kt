/*
 * Asks the app service held by the router manager to run a request, passing a ReviewStatusCallback
 * that wraps the caller's response.
 */
package com.elravo.tool.launch

import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.RouterManager

import unnamed.AppService
import unnamed.LogHelper

object ReviewStatusRequester {

    @JvmStatic
    fun requestReviewStatus(response: IResponse<*>?) {
        LogHelper.log(StringDecoder.decode(""), StringDecoder.decode(""))

        val service: AppService? = RouterManager.getInstance().getAppService()
        // With ?., no request is made when the router has no app service.
        service?.request(ReviewStatusCallback(response))
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
