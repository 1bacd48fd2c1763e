/*
 * When run, writes the dialog's current secondsLeft as decimal text into its seconds view.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.widget.TextView
import com.solvotor.shortvideo.R

class SecondNumUpdater(private val dialog: CountdownDialog) : Runnable {
    override fun run() {
        dialog.findViewById<TextView>(R.id.tv_second_num).text = dialog.secondsLeft.toString()
    }
}
