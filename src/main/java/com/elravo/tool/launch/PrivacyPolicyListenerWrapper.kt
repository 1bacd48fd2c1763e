package com.elravo.tool.launch

import com.xm.ark.adcore.core.SceneAdParams

/**
 * Hands the ad SDK's privacy-policy answer on to the listener the parameters had, if any.
 */
class PrivacyPolicyListenerWrapper(private val listener: SceneAdParams.PrivacyPolicyListener?) :
    SceneAdParams.PrivacyPolicyListener {

    override fun onResult(agreed: Boolean) {
        listener?.onResult(agreed)
    }
}
