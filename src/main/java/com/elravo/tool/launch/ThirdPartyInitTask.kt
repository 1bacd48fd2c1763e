package com.elravo.tool.launch

import android.app.Application
import com.tools.base.utils.ChannelUtils
import com.umeng.commonsdk.UMConfigure

/**
 * The third-party SDKs set up a little after start, off the main thread: Umeng's analytics, with
 * its log on in a debug build.
 */
class ThirdPartyInitTask(private val isDebug: Boolean, private val application: Application?) : Runnable {

    override fun run() {
        val app = application ?: return
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(app, null, ChannelUtils.getChannel(app), UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
