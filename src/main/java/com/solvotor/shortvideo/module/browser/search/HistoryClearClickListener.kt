/*
 * Handles taps on the delete-history icon by opening a PopupDialog whose callback hands clearing
 * of the view model's history to HandlerUtils.runTask, then reports the click to the analytics
 * helper.
 */
package com.solvotor.shortvideo.module.browser.search

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.module.browser.search.model.SearchViewModel
import com.obraren.tool.utils.HandlerUtils
import unnamed.PopupDialog

class HistoryClearClickListener(val fragment: SearchIndexFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        PopupDialog(v.context) {
            val model = fragment.viewModel
            // The view model is read when the popup callback fires, not when the listener is
            // built.
            HandlerUtils.runTask { SearchViewModel.clearHistory(model) }
        }.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
