/*
 * Notifier listener that takes a DeviceActivateHelper callback but neither stores nor uses it.
 */
package com.xm.ark.deviceActivate;

import unnamed.Notifier;

class NatureCallbackAdapter implements Notifier.Listener {
    NatureCallbackAdapter(DeviceActivateHelper.Callback callback) {

    }
}
