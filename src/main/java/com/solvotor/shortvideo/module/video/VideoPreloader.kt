package com.solvotor.shortvideo.module.video

/**
 * Asked by the ad SDK's initializer in the app's other processes to get videos ready before the
 * feed shows them. Videos are loaded and cached by the feed's player in the main process only, so
 * another process keeps just that it was asked.
 */
object VideoPreloader {

    @JvmStatic
    var started: Boolean = false
        private set

    @JvmStatic
    fun start() {
        started = true
    }
}
