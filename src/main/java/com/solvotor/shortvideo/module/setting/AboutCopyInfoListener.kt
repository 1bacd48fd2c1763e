/*
 * Copies the about screen's info panel text to the clipboard when the panel exists and holds text,
 * then shows a toast. The click is tracked in every case.
 */
package com.solvotor.shortvideo.module.setting

import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.R.id
import com.solvotor.shortvideo.StringDecoder

class AboutCopyInfoListener(@JvmField val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val textViewAppInfo = activity.findViewById<TextView>(id.app_info)
        if (textViewAppInfo != null) {
            // An empty panel skips both the copy and the toast, so only the tracking call below
            // still runs.
            if (!TextUtils.isEmpty(textViewAppInfo.text)) {
                    val textToCopy = textViewAppInfo.text.toString()
                    //复制到剪切板
                    try {
                        val clipboardManager =
                            activity.getSystemService(StringDecoder.decode("")) as ClipboardManager
                        clipboardManager.setText(textToCopy)
                    } catch (ignored: Exception) {
                    }
                    for (i in 0..9) {
                    }
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
