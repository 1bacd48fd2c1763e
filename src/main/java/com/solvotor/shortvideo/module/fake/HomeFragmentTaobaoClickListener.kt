/*
 * On a click, posts a LoadRequest to the event bus with a false flag and an int taken from the
 * fragment's arguments (0 by default). After the post, it hands the clicked view to the analytics
 * click tracker.
 */
package com.solvotor.shortvideo.module.fake

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.EventBus
import unnamed.LoadRequest

class HomeFragmentTaobaoClickListener(private val homeFragment: QudiandianHomeFrg) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireArguments throws if the fragment holds no arguments bundle, which stops the click
        // before the post.
        EventBus.post(
            StringDecoder.decode(
                ""
            ),
            LoadRequest::class.java,
            LoadRequest(
                StringDecoder.decode(""),
                false,
                homeFragment.requireArguments().getInt(StringDecoder.decode(""), 0)
            )
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
