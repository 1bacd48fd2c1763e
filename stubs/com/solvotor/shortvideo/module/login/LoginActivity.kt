/*
 * Stand-in for the WeChat sign-in page (WeChat's SDK is not served here). It replaces the app's
 * LoginActivity, which the "mine" tab and the settings page open: the sign-in answers
 * "not logged in", so the page closes at once with RESULT_CANCELED and the login state is left
 * as it was.
 */
package com.solvotor.shortvideo.module.login

import android.app.Activity
import android.os.Bundle

class LoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
