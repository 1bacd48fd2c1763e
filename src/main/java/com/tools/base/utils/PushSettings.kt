package com.tools.base.utils

/** The user's push on/off choice (the "mine" tabs' push switch), kept in SpUtils. */
object PushSettings {
    const val PUSH_KEY = "push_enabled"

    val isPushEnabled: Boolean
        get() = SpUtils.getBoolean(PUSH_KEY, true)
}
