/*
 * Holds one VideoListFragment and at most one SimpleExoPlayer at a time, and drives playback for a
 * swipeable video list. attachVideoListFragment must run first, because playVideo, the pause and
 * resume methods and the cache factory all depend on currentFragment. Each playVideo call releases
 * the previous player and builds a new one that reads through a disk cache. It also tells the
 * registered VideoListListener whether the move was a first start, an auto-advance, a forward
 * swipe or a backward swipe. releaseVideoList drops the player and the fragment, but the listener
 * is kept.
 */
package com.obraren.videostream

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.obraren.videostream.bean.VideoBean
import com.obraren.videostream.view.VideoListFragment

import java.io.File

import unnamed.EventTracker
import unnamed.OneArgCallback

/**
 * 视频播放引擎（单例）
 * 管理 VideoListFragment 和播放逻辑
 */
object VideoPlayerEngine {

    private var currentFragment: VideoListFragment? = null
    /**
     * first is the index passed to playVideo and second is the live player; it is only reassigned
     * when the cache factory is non-null.
     */
    private var currentPlayerPair: Pair<Int, SimpleExoPlayer>? = null
    private var adCode: String? = null
    private var adLoaded = false
    private var savedPosition = 0
    /**
     * Set to true only by a togglePlayback pause and cleared by pauseVideo, so resumeVideo does
     * not restart a video the user paused.
     */
    private var pausedByUser = false
    /**
     * Compared against the incoming index in playVideo to decide whether a page change counts as
     * selected or skipped.
     */
    private var currentIndex = 0

    /**
     * 视频列表回调接口
     */
    interface VideoListListener {
        /** 视频开始播放 */
        fun onVideoStarted(videoBean: VideoBean)
        /** 视频被选中 */
        fun onVideoSelected(videoBean: VideoBean)
        /** 视频被跳过 */
        fun onVideoSkipped(videoBean: VideoBean)
        /** 页面切换 */
        fun onPageChanged(position: Int)
        /** 视频暂停 */
        fun onPause()
        /** 页面重置 */
        fun onPageReset()
    }

    private var videoListListener: VideoListListener? = null

    @JvmStatic
    fun setVideoListListener(videoListListener: VideoListListener) {
        this.videoListListener = videoListListener
    }

    @JvmStatic
    fun getAdCode(): String? = adCode

    fun isAdLoaded(): Boolean = adLoaded

    fun getSavedPosition(): Int = savedPosition

    fun setSavedPosition(position: Int) {
        savedPosition = position
    }

    @JvmStatic
    fun resetIndex() {
        currentIndex = 0
    }

    @JvmStatic
    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun getCurrentFragment(): VideoListFragment? = currentFragment

    fun getDefaultMode(): Int = 1

    /**
     * 附加 VideoListFragment 到容器
     */
    @JvmStatic
    fun attachVideoListFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, adCode: String) {
        if (fragmentManager.isDestroyed) return
        // Resets the ad state and stores the code so getAdCode returns it for the fragment created
        // below.
        adLoaded = false
        this.adCode = adCode
        val transaction = fragmentManager.beginTransaction()
        // A new fragment is created on every call, and replace() discards whatever fragment the
        // container held before.
        currentFragment = VideoListFragment()
        transaction.replace(containerId, currentFragment!!)
        // commitAllowingStateLoss lets the replace run even after the host saved its state, at the
        // cost of the transaction not being restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 刷新列表
     */
    fun setAnswersRevealed(revealed: Boolean) {
        currentFragment?.refreshAdapterItems(revealed) ?: return
    }

    /**
     * 创建/重建播放器
     */
    fun playVideo(
        context: Context,
        index: Int,
        videoUri: String,
        playAction: OneArgCallback<SimpleExoPlayer?, Unit>,
        isAutoNext: Boolean
    ) {
        val listener = videoListListener ?: return
        val fragment = currentFragment ?: return

        // Example: with currentIndex 2 and no auto-next, index 3 sets currentIndex to 3 and
        // reports selected, while index 1 reports skipped and leaves it at 2. Auto-next adds one
        // regardless of index, and each branch throws if the fragment has no current video.
        when {
            // 首次加载
            index == 0 && firstLoad -> {
                currentIndex = 0
                listener.onVideoStarted(fragment.getCurrentVideo()!!)
                firstLoad = false
            }
            // 连播跳转
            isAutoNext -> {
                listener.onVideoSelected(fragment.getCurrentVideo()!!)
                currentIndex += 1
            }
            // 用户手动滑动
            currentIndex < index -> {
                currentIndex = index
                listener.onVideoSelected(fragment.getCurrentVideo()!!)
            }
            currentIndex >= index -> {
                listener.onVideoSkipped(fragment.getCurrentVideo()!!)
            }
        }

        // 释放旧的播放器
        currentPlayerPair?.let { (_, player) ->
            player.setPlayWhenReady(false)
            player.release()
        }

        // 初始化新的 SimpleExoPlayer
        val player = SimpleExoPlayer.Builder(context).build()

        // 创建 MediaItem
        val mediaItem = MediaItem.Builder().setUri(videoUri).build()

        // 创建 MediaSource
        val factory = cacheDataSourceFactory
        // The factory is null only if no fragment existed when it was first built. In that case
        // this block is skipped and currentPlayerPair keeps its earlier value.
        if (factory != null) {
            val mediaSource = ProgressiveMediaSource
                .Factory(factory, DefaultExtractorsFactory())
                .createMediaSource(mediaItem)

            player.setMediaSource(mediaSource)
            player.setRepeatMode(Player.REPEAT_MODE_OFF)
            player.prepare()

            // 保存
            currentPlayerPair = Pair(index, player)
        }

        // 回调播放器配置
        val currentPlayer = currentPlayerPair?.second
        // playAction receives the player, possibly null, before playback starts. Seeking to 0 in
        // the current window restarts the clip from its beginning.
        playAction.invoke(currentPlayer)
        currentPlayer?.setPlayWhenReady(true)
        currentPlayer?.seekTo(currentPlayer.getCurrentWindowIndex(), 0)
    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        currentFragment ?: return
        val player = currentPlayerPair?.second ?: return
        // Acts only while playing and marks the pause as not user-made, so a later resumeVideo
        // will start playback again.
        if (player.isPlaying()) {
            pausedByUser = false
            videoListListener?.onPause()
            player.setPlayWhenReady(false)
        }
    }

    /**
     * 重启视频
     */
    fun restartVideo() {
        // Notifies the listener, then seeks to the start without changing playWhenReady.
        videoListListener?.onPageReset()
        currentPlayerPair?.second?.apply {
            seekTo(getCurrentWindowIndex(), 0)
        }
    }

    /**
     * 恢复视频列表
     */
    @JvmStatic
    fun resumeVideoList() {
        currentFragment?.playNext() ?: return
    }

    /**
     * 恢复视频
     */
    fun resumeVideo() {
        currentFragment ?: return
        val player = currentPlayerPair?.second ?: return
        // Restarts only when the player is stopped and the stop did not come from togglePlayback.
        // Throws if the fragment has no current video.
        if (!player.isPlaying() && !pausedByUser) {
            videoListListener?.onVideoStarted(currentFragment?.getCurrentVideo()!!)
            player.setPlayWhenReady(true)
        }
    }

    /**
     * 切换播放/暂停
     */
    fun togglePlayback() {
        // The tracker is notified before the player check, so taps are reported even when no
        // player exists.
        EventTracker.reportPlaybackToggle()
        val player = currentPlayerPair?.second ?: return
        if (player.isPlaying()) {
            videoListListener?.onPause()
            pausedByUser = true
            player.setPlayWhenReady(false)
        } else {
            videoListListener?.onVideoStarted(currentFragment?.getCurrentVideo()!!)
            player.setPlayWhenReady(true)
        }
    }

    /**
     * 通知页面切换
     */
    fun notifyPageChanged(position: Int) {
        videoListListener?.onPageChanged(position)
    }

    /**
     * Stays true until playVideo is first called with index 0, which triggers the single
     * onVideoStarted start-up report.
     */
    private var firstLoad = true

    fun onBindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        currentFragment?.playVideo(position, holder) ?: return
    }

    @JvmStatic
    fun onVisibilityChanged(visible: Boolean) {
        currentFragment?.setSwipeEnabled(visible)
    }

    @JvmStatic
    fun setFragmentUserVisible(visible: Boolean) {
        currentFragment?.setUserVisibleHint(visible) ?: return
    }

    fun resetAnswerState() {
        currentFragment?.resetAnswerState()
    }

    /**
     * 启动播放器
     */
    @JvmStatic
    fun startPlayer() {
        currentPlayerPair?.second?.setPlayWhenReady(true)
    }

    /**
     * 释放视频列表
     */
    fun releaseVideoList() {
        // firstLoad, the listener and the lazily built cache factory survive this call.
        resetIndex()
        currentPlayerPair?.second?.release()
        currentPlayerPair = null
        currentFragment = null
    }

    /**
     * Built on the first playVideo call from the fragment's context. Kotlin lazy keeps its first
     * result, including null, for the life of the object. The cache lives in cacheDir/media and
     * evicts least recently used data once it exceeds 512 × 1024 × 1024 = 536,870,912 bytes. Cache
     * misses go to DefaultHttpDataSource.
     */
    private val cacheDataSourceFactory: DataSource.Factory? by lazy {
        val fragment = currentFragment ?: return@lazy null
        val cacheDir = File(fragment.requireContext().cacheDir, "media")
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024)
        CacheDataSource.Factory()
            .setCache(SimpleCache(cacheDir, cacheEvictor, ExoDatabaseProvider(fragment.requireContext())))
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
            )
    }
}
