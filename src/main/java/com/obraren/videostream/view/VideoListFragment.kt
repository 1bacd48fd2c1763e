/*
 * Shows a vertically paged list of videos and plays the video on whichever page is selected,
 * through the shared VideoPlayerEngine. Selecting a page binds the engine's player to that page's
 * player view and attaches a PlayerListener, which hides the loading overlay once playback is
 * ready and, when a video ends, either moves to the next page or restarts it. Pull-to-refresh
 * reloads page 1, while load-more or reaching the second-to-last page fetches the next page. One
 * observer on the view model's list uses the refreshing and loadingMore flags to decide whether to
 * replace or append items. Lifecycle and visibility callbacks pause or resume the engine and
 * forward each event to the analytics SDK.
 */
package com.obraren.videostream.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.solvotor.shortvideo.StringDecoder
import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean
import com.obraren.videostream.vm.VideoViewModel

import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

import unnamed.EventTracker
import unnamed.LoadMoreListener
import unnamed.RefreshListener

class VideoListFragment : Fragment() {


    private val viewModel: VideoViewModel by viewModels()

    private lateinit var viewPager: ViewPager2
    private lateinit var videoAdapter: VideoPlayerAdapter

    private lateinit var rootView: View

    private lateinit var smartRefresh: SmartRefreshLayout
    private lateinit var loadingView: FrameLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var progressAnimator: ObjectAnimator

    /**
     * Holds the last value passed to setUserVisibleHint, and onResume only resumes playback while
     * it is true; it starts as true, so a fragment that never receives a hint still resumes.
     */
    private var userVisible: Boolean = true

    /**
     * Scrolls one page forward with animation, and the page callback then starts that video; on
     * the last item nothing happens, so with 5 items and current page 4 it stays put.
     */
    fun playNext() {
        if (viewPager.currentItem < videoAdapter.itemCount - 1) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    fun getCurrentVideo(): VideoBean {
        return videoAdapter.getVideoBean(viewPager.currentItem)
    }

    /**
     * The first call only stores the start time; each later call sends an analytics event that
     * buckets the time since that first call into under 5000 ms, 5000–9999 ms or 10000 ms and
     * more, so 7200 ms falls in the middle bucket.
     */
    fun playVideo(position: Int, viewHolder: RecyclerView.ViewHolder?) {
        // Reports a time bucket for the time elapsed since the first video started
        var durationString: String
        // watchStartTime is never reset, so every bucket is measured from the first playback in
        // this fragment instance, not from the previous video.
        if (watchStartTime == 0L) {
            watchStartTime = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - watchStartTime > 0) {

            val duration = System.currentTimeMillis() - watchStartTime

            try {
                if (duration < 5000) {
                    durationString = StringDecoder.decode("")
                } else if (duration >= 5000 && duration < 10000) {
                    durationString = StringDecoder.decode("")
                } else {
                    durationString = StringDecoder.decode("")
                }

                val obj = JSONObject()
                obj.put(
                    StringDecoder.decode(""),
                    durationString
                )

                SensorsDataAPI.sharedInstance()
                    .track(StringDecoder.decode(""), obj)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        val context = requireContext()
        VideoPlayerEngine.playVideo(
            context,
            position,
            videoAdapter.getVideoBean(position).sourceUrl,
            { player: SimpleExoPlayer? ->
                val playerView: VideoPlayerView? =
                    if (viewHolder != null && viewHolder.itemView != null) viewHolder.itemView.findViewById(
                        R.id.video_player_view
                    ) else null
                playerView?.setPlayer(player)
                if (player != null) {
                    player.addListener(playerListener)
                }
            },
            false
        )
    }

    private var watchStartTime: Long = 0
    /**
     * One listener instance is shared by every playback, so end and ready events from any video
     * reach this fragment.
     */
    private val playerListener: PlayerListener = PlayerListener(this)

    /**
     * Runs only when the engine reports a saved position, since -1 means none; it clears that
     * item's chosen option and then rebinds every item.
     */
    fun resetAnswerState() {
        if (VideoPlayerEngine.getSavedPosition() != -1) {
            videoAdapter.getVideoBean(VideoPlayerEngine.getSavedPosition()).setChosenOption(0)
            videoAdapter.requestAdvance()
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * These flags tell the list observer which request produced the next emitted list.
     */
    private var refreshing = false
    private var loadingMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_video_list, container, false)
        loadingView = rootView.findViewById(R.id.loading_view_v2)
        progressBar = rootView.findViewById(R.id.progress)
        // The fake progress bar animates from 0 to 500 over 2 seconds, and PlayerListener cancels
        // it as soon as a player reaches STATE_READY.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 500)
        progressAnimator.duration = 2000
        progressAnimator.start()
        viewPager = rootView.findViewById(R.id.view_pager)
        videoAdapter = VideoPlayerAdapter()
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.adapter = videoAdapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Keeping one neighbouring page bound means the adjacent view holder usually exists when
        // its page is selected.
        viewPager.offscreenPageLimit = 1

        smartRefresh = rootView.findViewById(R.id.smart_refresh)
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setOnRefreshListener(refreshListener)
        smartRefresh.setOnLoadMoreListener(loadMoreListener)

        // LiveData delivers its latest value once the observer is active, so a result that arrives
        // before observe is registered is still received.
        viewModel.loadNextPage()

        // An empty list still ends the refresh or load-more indicator, but it leaves the adapter
        // unchanged; only a refresh replaces items, and every other result is appended.
        viewModel.videoList.observe(viewLifecycleOwner) { videoBeans ->
            if (refreshing) {
                refreshing = false
                smartRefresh.finishRefresh()
                if (!videoBeans.isEmpty()) {
                    videoAdapter.replaceVideos(videoBeans)
                }
            } else {
                if (loadingMore) {
                    loadingMore = false
                    smartRefresh.finishLoadMore()
                    Toast.makeText(requireContext(), "视频加载成功", Toast.LENGTH_SHORT).show()
                }
                if (!videoBeans.isEmpty()) videoAdapter.appendVideos(videoBeans)
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        // Releases the engine's playback list together with the view, so a recreated view starts
        // without it.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        smartRefresh.setOnLoadMoreListener(loadMoreListener)
        VideoPlayerEngine.releaseVideoList()
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        VideoPlayerEngine.pauseVideo()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        if (userVisible) {
            VideoPlayerEngine.resumeVideo()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Rebinds every item except the current page, so the playing video is not rebound; with 5
     * items and current page 2, the ranges are [0,2) and [3,5), and on page 0 the first range is
     * empty.
     */
    fun refreshAdapterItems(revealed: Boolean) {
        videoAdapter.setAnswerRevealed(revealed)
        videoAdapter.markFirstItemPending()
        videoAdapter.notifyItemRangeChanged(0, viewPager.currentItem)
        videoAdapter.notifyItemRangeChanged(viewPager.currentItem + 1, videoAdapter.itemCount - viewPager.currentItem - 1)
    }

    /**
     * Turns swiping between videos on or off; programmatic moves such as playNext still work.
     */
    fun setSwipeEnabled(value: Boolean) {
        viewPager.isUserInputEnabled = value
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (userVisible) {
            VideoPlayerEngine.resumeVideo()
        } else {
            VideoPlayerEngine.pauseVideo()
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // ViewPager2's first child is its internal RecyclerView, which is used to find the
        // selected page's holder; with 10 items, selecting position 8 requests the next page ahead
        // of time.
        override fun onPageSelected(position: Int) {
            EventTracker.onPageSelected()
            playVideo(position, (viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position))

            if (position == videoAdapter.itemCount - 2) {
                viewModel.loadNextPage()
            }
        }
    }

    /**
     * Sets refreshing before requesting page 1, so the observer replaces the list instead of
     * appending to it.
     */
    private val refreshListener: RefreshListener = RefreshListener {
        refreshing = true
        viewModel.loadPage(1)
    }

    /**
     * Sets loadingMore, so the observer ends the load-more indicator and shows a toast when the
     * next page arrives.
     */
    private val loadMoreListener: LoadMoreListener = LoadMoreListener {
        loadingMore = true
        viewModel.loadNextPage()
    }

    class PlayerListener(private val fragment: VideoListFragment) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                advancePlayback(fragment)
            }
            if (playbackState == Player.STATE_READY) {
                fragment.loadingView.setVisibility(View.GONE)
                fragment.progressAnimator.pause()
                fragment.progressAnimator.cancel()
            }
        }
    }

    companion object {
        /**
         * Advances to the next page when the engine's isAdLoaded returns true, and otherwise
         * replays the current video.
         */
        fun advancePlayback(fragment: VideoListFragment) {
            Objects.requireNonNull(fragment)
            if (VideoPlayerEngine.isAdLoaded()) {
                fragment.playNext()
            } else {
                VideoPlayerEngine.restartVideo()
            }
        }
    }
}
