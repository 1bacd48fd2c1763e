package com.solvotor.shortvideo.module.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.LoginStateHelper

/**
 * Publishes the sign-in state (LoginStateHelper's account) to whoever watches it.
 */
class LoginManager private constructor() {

    /** The account as last read: empty ids when no one is signed in. */
    class State(val userId: String, val token: String) {
        val isLoggedIn: Boolean
            get() = userId.isNotEmpty() && token.isNotEmpty()

        /** Reads the stored sign-in again and publishes it. */
        fun refresh() {
            state.value = read()
        }
    }

    /** Checks the stored sign-in at start and publishes it. */
    fun checkLogin() {
        state.value = read()
    }

    companion object {
        @JvmStatic
        val instance = LoginManager()

        private val state = MutableStateFlow(State("", ""))

        @JvmStatic
        fun getState(): StateFlow<State> = state

        private fun read() = State(LoginStateHelper.getUserId(), LoginStateHelper.getToken())
    }
}
