/*
 * Runnable that calls updateView on the given DailyCashDialog when run.
 */
package com.solvotor.shortvideo.module.video.dialog

class DailyCashRunnable(private val dialog: DailyCashDialog) : Runnable {
    override fun run() {
        dialog.updateView()
    }
}
