/*
 * Runs the first-run junk scan screen. Setup styles the progress bar, then checks or requests
 * storage permissions, and that result decides whether the scan is real or simulated.
 * applyRealScan stores the mode and plays the scan animation; when it ends, its listener starts
 * either the engine scan or the view model's simulated scan. initData observes the view model's
 * scan status: type 0 updates progress and type 1 switches to the result view. The start button
 * then routes by isRealScan and closes this screen.
 */
package com.torteren.cleaner.assistant.module_junkclean.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.permissionx.guolindev.PermissionMediator
import com.torteren.cleaner.assistant.module_junkclean.R
import com.torteren.cleaner.assistant.module_junkclean.databinding.JunkActivityNewUserScanBinding
import com.torteren.cleaner.assistant.module_junkclean.vm.JunkScanViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.tool.base.activity.AbstractActivity

import kotlin.reflect.KClass

import unnamed.PermissionResultCallback

@Route(path = "/junk/newUserScanActivity")
class NewUserScanActivity : AbstractActivity<JunkActivityNewUserScanBinding>() {

    /**
     * Also used by NewUserScanAnimatorListener, which registers it as the engine's scan listener
     * or starts its simulated scan.
     */
    internal val viewModel: JunkScanViewModel by viewModels()

    /**
     * Stays false until a permission result arrives; the start button reads it to pick its
     * destination.
     */
    private var isRealScan = false

    /**
     * Exposes the view binding to the listener classes in this package.
     */
    internal val scanBinding: JunkActivityNewUserScanBinding
        get() = binding

    override fun initView() {
        com.obraren.tool.utils.StatusBarUtils.setTransparentStatusBar(this, true)

        // Corner radius of the progress bar layers, resolved as a float dimension.
        val dimenType: KClass<*> = Float::class
        // dimenType is fixed to Float::class, so the radius always comes from getDimension, in
        // pixels.
        val cornerRadius: Float = when (dimenType) {
            Int::class -> resources.getDimensionPixelOffset(R.dimen.base_dp_9) as Float
            Float::class -> resources.getDimension(R.dimen.base_dp_9)
            else -> throw IllegalStateException("\u4e0d\u652f\u6301\u7684\u7c7b\u578b")
        }
        // Replaces the progress and background layers of the bar's existing layer drawable with
        // rounded shapes of the same radius.
        val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
        val progressShape = GradientDrawable()
        progressShape.cornerRadius = cornerRadius
        progressShape.setColor(Color.parseColor("#00C8CA"))
        // A horizontal scale of 1.0 anchored at START makes the filled shape's width follow the
        // level the ProgressBar sets, so the rounded fill grows from the start edge.
        layerDrawable.setDrawableByLayerId(
            android.R.id.progress,
            ScaleDrawable(progressShape, Gravity.START, 1.0f, 0.0f)
        )
        val backgroundShape = GradientDrawable()
        backgroundShape.cornerRadius = cornerRadius
        backgroundShape.setColor(Color.parseColor("#E6E6E6"))
        layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundShape)

        // 1: storage permission granted (real scan), -1: denied (simulated scan)
        val permissionCheck: (Int) -> Unit = { result ->
            if (result == -1) {
                applyRealScan(false)
            } else if (result == 1) {
                applyRealScan(true)
            }
        }
        // If both permissions are already granted, no dialog is shown and the real scan starts at
        // once; otherwise both are requested and the wrapped callback gets the outcome.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionCheck(1)
        } else {
            PermissionMediator(this)
                .permissions(
                    arrayListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .request(PermissionResultCallback(permissionCheck))
        }

        binding.closeButton.setOnClickListener(NewUserScanCloseClickListener(this))
        // A real scan opens the full scan screen with a "from" extra; a simulated one opens
        // JunkCleanActivity with is_real set to false. Either way this screen then finishes.
        binding.startButton.setOnClickListener { view ->
            if (isRealScan) {
                ARouter.getInstance().build("/junk/scanActivity").withString("from", "新手流程").navigation()
            } else {
                val intent = Intent(this, JunkCleanActivity::class.java)
                intent.putExtra("is_real", isRealScan)
                startActivity(intent)
            }
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Every call adds one more animator listener. The scan itself starts only when the scan
     * animation ends, not here.
     */
    private fun applyRealScan(realScan: Boolean) {
        isRealScan = realScan
        binding.scanAnimation.addAnimatorListener(NewUserScanAnimatorListener(this, realScan))
        binding.scanAnimation.playAnimation()
    }

    override fun initData() {
        // Type 0 carries max and progress for the bar. Type 1 hides the scanning views and shows
        // the result views with the size text; other types are ignored.
        viewModel.getScanStatus()
            .observe(this) { status ->
                if (status.type == 0) {
                    binding.progressBar.max = status.max
                    binding.progressBar.progress = status.progress
                } else if (status.type == 1) {
                    binding.progressBar.visibility = View.GONE
                    binding.scanAnimation.visibility = View.GONE
                    binding.cleanAnimation.visibility = View.GONE
                    binding.scanHint.visibility = View.GONE

                    binding.closeButton.visibility = View.VISIBLE
                    binding.resultAnimation.visibility = View.VISIBLE
                    binding.resultAnimation.playAnimation()
                    binding.startButton.visibility = View.VISIBLE
                    binding.resultView.visibility = View.VISIBLE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.text = status.sizeText
                }
            }
    }

    /**
     * Back presses are left unhandled, so the screen stays until the close or start button
     * finishes it.
     */
    override fun onBackPressed() {
    }

    override fun createBinding(inflater: LayoutInflater): JunkActivityNewUserScanBinding {
        return JunkActivityNewUserScanBinding.inflate(inflater)
    }
}
