/*
 * Inflates the two-card layout through its binding and sends each card's tap to its own ARouter
 * path, passing the host activity as the navigation context; initView wires the taps, and initData
 * has nothing to set up.
 */
package com.torteren.cleaner.assistant.cleaner_home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.base.fragment.AbstractFragment
import com.torteren.cleaner.assistant.cleaner_home.databinding.HomeFragmentCleanBinding

/**
 * The cleaner home: the junk scan and the phone boost, which first asks for usage access.
 */
class CleanHomeFragment : AbstractFragment<HomeFragmentCleanBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentCleanBinding {
        return HomeFragmentCleanBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.junkCard.setOnClickListener {
            ARouter.getInstance().build("/junk/newUserScanActivity").navigation(activity)
        }
        binding.boostCard.setOnClickListener {
            ARouter.getInstance().build("/home/appUsageActivity").navigation(activity)
        }
    }

    /**
     * Nothing to load: both cards only navigate, and neither shows data.
     */
    override fun initData() {
    }
}
