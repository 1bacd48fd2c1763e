/*
 * On click, opens the search screen from the home fragment. It reuses the search fragment already
 * registered under a tag in the parent fragment manager, or creates one. It passes that fragment
 * one integer copied from the home fragment's arguments, with 0 as the default. It then replaces a
 * container with it using a shared-element transition. The transaction joins the back stack, so
 * Back returns to home, and the click is then reported to analytics.
 */
package com.solvotor.shortvideo.module.fake

import android.os.Bundle
import android.view.View
import com.elredex.server.ctscensus.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.browser.search.SearchIndexFragment

class HomeFragmentSearchClickListener(private val homeFragment: QudiandianHomeFrg) : View.OnClickListener {
    override fun onClick(v: View?) {
        val frg = (homeFragment.parentFragmentManager.findFragmentByTag(
            StringDecoder.decode(
                ""
            )
        ) ?: SearchIndexFragment())
        // A new Bundle replaces any arguments that a reused fragment held before.
        val bundle = Bundle()
        bundle.putInt(
            StringDecoder.decode(""),
            homeFragment.requireArguments().getInt(StringDecoder.decode(""), 0)
        )
        frg.arguments = bundle
        homeFragment.parentFragmentManager.beginTransaction().addSharedElement(
            homeFragment.findViewById(R.id.a9d),
            homeFragment.resources.getString(R.string.bb4)
        ).replace(
            R.id.ax0, frg
        ).addToBackStack(StringDecoder.decode("")).commit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
