/*
 * Shows a home screen whose search bar, four text links and six tile rows each react to a tap. The
 * search bar and text links use separate listener classes that receive this fragment. Each of the
 * six rows passes one of the fragment's private URL fields through NetworkHelper.buildUrl to
 * WebLauncher.openUrl, then records the click with SensorsDataAutoTrackHelper. The tile handlers
 * sit in the companion object, which can read those private fields. The root view is inflated once
 * and reused for as long as the fragment instance lives.
 */
package com.solvotor.shortvideo.module.fake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.browser.base.BaseFragment
import com.obraren.tool.network.NetworkHelper
import unnamed.WebLauncher

class QudiandianHomeFrg : BaseFragment() {


    /**
     * Cached root view. Later onCreateView calls return this same view instead of inflating again,
     * while onViewCreated sets the listeners again each time.
     */
    private var rootView: View? = null

    /**
     * Each URL field goes through NetworkHelper.buildUrl only when its row is tapped, so a value
     * changed before the tap is the one that gets used.
     */
    private var airUrl = StringDecoder.decode("")

    private var lifeUrl = StringDecoder.decode("")

    private var breathUrl = StringDecoder.decode("")

    private var starUrl = StringDecoder.decode("")

    private var dealtUrl = StringDecoder.decode("")

    private var bmiUrl = StringDecoder.decode("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // The layout comes from a different R class than the ids used below. If an id is
            // missing, findViewById returns null and the chained setOnClickListener throws.
            rootView = inflater.inflate(com.elredex.server.ctscensus.R.layout.dp, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView() works here because onCreateView returned a non-null view.
        super.onViewCreated(view, savedInstanceState)
        //搜索栏
        requireView().findViewById<RelativeLayout>(R.id.ll_search)
            .setOnClickListener(HomeFragmentSearchClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_baidu)
            .setOnClickListener(HomeFragmentBaiduClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_taobao)
            .setOnClickListener(HomeFragmentTaobaoClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_aiqiyi)
            .setOnClickListener(HomeFragmentAiqiyiClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_xinlang).setOnClickListener(HomeFragmentXinlangClickListener(this))
        // Each lambda passes the fragment and the tapped view, so the handler can read the URL and
        // track that exact view.
        requireView().findViewById<LinearLayout>(R.id.ll_air)
            .setOnClickListener { onAirClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.ll_life)
            .setOnClickListener { onLifeClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.ll_breath)
            .setOnClickListener { onBreathClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.ll_star)
            .setOnClickListener { onStarClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.ll_dealt)
            .setOnClickListener { onDealtClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.ll_bmi)
            .setOnClickListener { onBmiClick(this, it) }
    }


    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onDealtClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.dealtUrl),
                false,
                false,
                ""
            )
            // Tracking runs only after openUrl returns, so a throw from openUrl leaves the click
            // unrecorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun onBreathClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.breathUrl),
                false,
                false,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun onStarClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.starUrl),
                false,
                false,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun onBmiClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.bmiUrl),
                false,
                false,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun onAirClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.airUrl),
                false,
                false,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun onLifeClick(fragment: QudiandianHomeFrg, view: View) {
            WebLauncher.openUrl(
                fragment.context,
                NetworkHelper.buildUrl(fragment.lifeUrl),
                false,
                false,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
