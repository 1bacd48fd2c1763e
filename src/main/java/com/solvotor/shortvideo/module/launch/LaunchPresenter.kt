package com.solvotor.shortvideo.module.launch

/**
 * Drives the launch screen: once attached, it starts the startup animation and the launch flow,
 * which ends in the animation's finish callback.
 */
class LaunchPresenter(private val activity: LaunchActivity) {

    fun attach(view: LaunchActivity) {
        view.playStartup()
        view.startLaunchFlow()
    }
}
