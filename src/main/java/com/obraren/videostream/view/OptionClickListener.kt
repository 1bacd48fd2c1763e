package com.obraren.videostream.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

/**
 * A tap on one option of a video's two-option quiz. The first tap records the choice (1 or 2) in
 * the bean and shows the option right or wrong by the bean's answer; later taps change nothing
 * until the answer is reset (VideoListFragment.resetAnswerState, at the position saved here).
 */
open class OptionClickListener(
    private val choice: Int,
    private val videoBean: VideoBean,
    private val adImg1: ImageView,
    private val adImg2: ImageView,
    private val optionText: TextView,
    private val optionLayout: RelativeLayout,
    private val holder: VideoPlayerAdapter.VideoHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (videoBean.getChosenOption() != 0) return
        videoBean.setChosenOption(choice)
        VideoPlayerEngine.setSavedPosition(holder.bindingAdapterPosition)
        adImg1.visibility = View.GONE
        adImg2.visibility = View.GONE
        if (videoBean.getAnswer() == optionText.text.toString()) {
            optionLayout.background = ContextCompat.getDrawable(v.context, R.drawable.icon_option_right_v2)
            optionText.setTextColor(Color.parseColor("#63F0AD"))
        } else {
            optionLayout.background = ContextCompat.getDrawable(v.context, R.drawable.icon_option_refuse_v2)
            optionText.setTextColor(Color.parseColor("#FF3535"))
        }
    }
}

class OptionOneClickListener(
    videoBean: VideoBean, adImg1: ImageView, adImg2: ImageView, optionText: TextView,
    optionLayout: RelativeLayout, holder: VideoPlayerAdapter.VideoHolder
) : OptionClickListener(1, videoBean, adImg1, adImg2, optionText, optionLayout, holder)

class OptionTwoClickListener(
    videoBean: VideoBean, adImg1: ImageView, adImg2: ImageView, optionText: TextView,
    optionLayout: RelativeLayout, holder: VideoPlayerAdapter.VideoHolder
) : OptionClickListener(2, videoBean, adImg1, adImg2, optionText, optionLayout, holder)
