/*
 * Does the same search navigation as the home listener, but starts from the image fragment and
 * swaps into a different container. The search fragment is found by tag or created. It gets one
 * integer argument with 0 as the default. It is shown with a shared-element transition and pushed
 * on the back stack, and the click is then tracked.
 */
package com.solvotor.shortvideo.module.fake

import android.os.Bundle
import android.view.View
import com.elredex.server.ctscensus.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.browser.search.SearchIndexFragment

class ImgFragmentSearchClickListener(private val imgFragment: QudiandianImgFrg): View.OnClickListener {
    override fun onClick(v: View?) {
        val frg = (imgFragment.parentFragmentManager.findFragmentByTag(
            StringDecoder.decode(
                ""
            )
        ) ?: SearchIndexFragment())
        val bundle = Bundle()
        bundle.putInt(
            StringDecoder.decode(""),
            imgFragment.requireArguments().getInt(StringDecoder.decode(""), 0)
        )
        frg.arguments = bundle
        imgFragment.parentFragmentManager.beginTransaction().addSharedElement(
            imgFragment.findViewById(R.id.a9d),
            imgFragment.resources.getString(R.string.bb4)
        ).replace(
            R.id.ax2, frg
        ).addToBackStack(StringDecoder.decode("")).commit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
