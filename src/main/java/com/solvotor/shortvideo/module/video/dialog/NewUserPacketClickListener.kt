/*
 * Click handler that dismisses the new-user packet dialog only when NetworkStateHelper reports a
 * connection; otherwise the click is ignored.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.view.View
import com.obraren.tool.utils.NetworkStateHelper

class NewUserPacketClickListener(
    private val dialog: NewUserPacketDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val connected = NetworkStateHelper.isConnected()

        if(connected) {
            dialog.dismiss()
        }

    }
}
