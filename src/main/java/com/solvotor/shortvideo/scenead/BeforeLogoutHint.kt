/*
 * Pre-logout hook for the ad SDK; run decodes an empty string, discarding it.
 */
package com.solvotor.shortvideo.scenead

import com.xm.ark.adcore.logout.IBeforeLogoutHint
import com.solvotor.shortvideo.StringDecoder

class BeforeLogoutHint : IBeforeLogoutHint {
    override fun run() {
        StringDecoder.decode("")
    }
}
