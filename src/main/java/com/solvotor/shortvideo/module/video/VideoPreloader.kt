package com.solvotor.shortvideo.module.video

/**
 * Asked by the ad SDK's initializer in the app's other processes to get videos ready before the
 * feed shows them. Videos are loaded and cached by the feed's player in the main process only, so
 * another process has nothing to get ready.
 */
object VideoPreloader {

    @JvmStatic
    fun start() {
    }
}
