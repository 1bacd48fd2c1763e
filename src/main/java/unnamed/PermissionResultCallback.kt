package unnamed

import com.permissionx.guolindev.callback.RequestCallback

/** PermissionX's answer as one number: 1 when every permission is granted, -1 otherwise. */
class PermissionResultCallback(private val callback: (Int) -> Unit) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        callback(if (allGranted) 1 else -1)
    }
}
