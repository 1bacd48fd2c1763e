package unnamed

import android.app.AlertDialog
import android.content.Context
import com.elredex.server.ctscensus.R

/** Asks the user to confirm; onConfirm runs only on OK. */
class PopupDialog(private val context: Context, private val onConfirm: () -> Unit) {
    fun show() {
        AlertDialog.Builder(context)
            .setMessage(R.string.popup_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
