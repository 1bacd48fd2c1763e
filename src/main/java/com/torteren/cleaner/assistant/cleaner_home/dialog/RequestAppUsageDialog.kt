/*
 * Bottom dialog that reports the user's answer on app usage access to a ResultListener. The agree
 * button reports true and sets clicked. onDismiss reports false whenever clicked is unset, so
 * closing the dialog without agreeing counts as refusal.
 */
package com.torteren.cleaner.assistant.cleaner_home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.databinding.HomeDialogRequestAppUsageBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.dialog.BaseFragmentDialog

class RequestAppUsageDialog : BaseFragmentDialog() {

    /**
     * Keeps onDismiss from also reporting false after an agree click; cleared again on each
     * onResume.
     */
    private var clicked = false

    var listener: ResultListener? = null

    override fun isCancelableOutside(): Boolean {
        return true
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): ViewBinding {
        return HomeDialogRequestAppUsageBinding.inflate(inflater, container, false)
    }

    /**
     * A transparent background, zero decor padding, bottom gravity and full width let the dialog
     * lie along the bottom edge of the screen.
     */
    override fun setupWindow() {
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                windowAnimations = R.style.BottomDialogAnimation
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(getBinding() as HomeDialogRequestAppUsageBinding) {
            btnAgree.setOnClickListener { view ->
                if (!this@RequestAppUsageDialog.isAdded) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                listener?.onResult(true)
                clicked = true
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!clicked) {
            listener?.onResult(false)
        }
    }

    /**
     * After an agree click, coming back to this dialog, for example from another screen, clears
     * the flag, so a later dismissal reports false.
     */
    override fun onResume() {
        super.onResume()
        clicked = false
    }

    interface ResultListener {
        fun onResult(agree: Boolean)
    }

}
