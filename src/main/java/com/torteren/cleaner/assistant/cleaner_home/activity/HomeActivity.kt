/*
 * Shows the cleaner home screen by inflating HomeActivityBinding for the base activity and placing
 * a CleanHomeFragment in R.id.container; initData has no work.
 */
package com.torteren.cleaner.assistant.cleaner_home.activity

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.databinding.HomeActivityBinding
import com.torteren.cleaner.assistant.cleaner_home.fragment.CleanHomeFragment
import com.obraren.tool.base.activity.AbstractActivity

class HomeActivity : AbstractActivity<ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return HomeActivityBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView() {
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, CleanHomeFragment())
                .commitNow()
    }

}
