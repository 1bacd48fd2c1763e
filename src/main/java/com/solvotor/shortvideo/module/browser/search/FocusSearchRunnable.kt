/*
 * Moves focus to the fragment's search box and asks InputUtils to show the soft keyboard for it;
 * the fragment posts it to that box so it runs later.
 */
package com.solvotor.shortvideo.module.browser.search

import android.view.View
import android.widget.EditText
import com.solvotor.shortvideo.R.id
import unnamed.InputUtils

class FocusSearchRunnable(val fragment: SearchIndexFragment) : Runnable {
    override fun run() {
        (fragment.view?.findViewById<View>(id.et_search) as EditText).requestFocus()
        InputUtils.showSoftInput(fragment.context, fragment.view?.findViewById<View>(id.et_search))
    }
}
