package com.solvotor.shortvideo.module.ab

/**
 * The app's A/B test values, by experiment id. No experiment config reaches this build (the code
 * fetches none), so every experiment answers its control value, "".
 */
object CommonABTestManager {

    @JvmStatic
    fun getString(id: Int): String = ""
}
