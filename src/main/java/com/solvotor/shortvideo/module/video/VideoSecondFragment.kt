package com.solvotor.shortvideo.module.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elredex.server.ctscensus.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

/**
 * The video tab (MainActivity, tab ids 11, 16 and 136): hosts the video feed of VideoPlayerEngine
 * in its container and hands the tab's visibility on to it.
 */
open class VideoSecondFragment : Fragment() {

    // The tab keeps no state of its own for the feed's events.
    private val videoListListener = object : VideoPlayerEngine.VideoListListener {
        override fun onVideoStarted(videoBean: VideoBean) {}
        override fun onVideoSelected(videoBean: VideoBean) {}
        override fun onVideoSkipped(videoBean: VideoBean) {}
        override fun onPageChanged(position: Int) {}
        override fun onPause() {}
        override fun onPageReset() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VideoPlayerEngine.setVideoListListener(videoListListener)
        // No ad code is known for this tab.
        VideoPlayerEngine.attachVideoListFragment(childFragmentManager, R.id.video_container, "")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded) {
            VideoPlayerEngine.setFragmentUserVisible(isVisibleToUser)
        }
    }
}
