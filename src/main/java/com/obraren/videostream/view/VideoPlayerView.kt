package com.obraren.videostream.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout

import com.google.android.exoplayer2.SimpleExoPlayer
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

/**
 * The page's video surface: shows the frames of the player handed to it and names the video it
 * is bound to; a tap on it pauses or resumes playback.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textureView = TextureView(context)
    private var currentPlayer: SimpleExoPlayer? = null

    val player: SimpleExoPlayer?
        get() = currentPlayer

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { VideoPlayerEngine.togglePlayback() }
    }

    fun setPlayer(player: SimpleExoPlayer?) {
        if (currentPlayer === player) return
        currentPlayer?.clearVideoTextureView(textureView)
        currentPlayer = player
        player?.setVideoTextureView(textureView)
    }

    fun setVideoBean(videoBean: VideoBean) {
        contentDescription = videoBean.title
    }
}
