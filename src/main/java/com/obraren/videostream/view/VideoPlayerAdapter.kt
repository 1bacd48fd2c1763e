/*
 * Shows a list of video items, each with a VideoPlayerView and, when the item has a question, a
 * two-option answer panel. Items come in through appendVideos or replaceVideos. Each bind goes
 * through onBindViewHolder into VideoHolder.bindVideo. That method reads one-shot flags kept in
 * the companion object and uses them to tell VideoPlayerEngine to reset its index, rebind a holder
 * or start playback. A flag is set by replaceVideos, markFirstItemPending, requestAdvance or
 * setLastItemPending, and the next bind that acts on it clears it. The answer panel's styling
 * comes from the item's chosen option and the shared answerRevealed flag.
 */
package com.obraren.videostream.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

class VideoPlayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the adapter. Its indices are the adapter positions passed to the notify
     * calls and to bindVideo.
     */
    private val videoList = mutableListOf<VideoBean>()

    /**
     * Adds the new items after the existing ones and notifies only the inserted range. With 5
     * items and 3 new ones, from is 5 and positions 5 to 7 are reported as inserted, so the
     * existing holders are not rebound. An empty list reports a range of zero items.
     */
    fun appendVideos(items: List<VideoBean>) {
        val from = videoList.size
        videoList.addAll(items)
        notifyItemRangeInserted(from, items.size)
    }


    override fun getItemCount() = videoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent)
    /**
     * A position outside 0 until itemCount throws IndexOutOfBoundsException.
     */
    fun getVideoBean(position: Int): VideoBean {
        return videoList[position]
    }

    /**
     * The flag is set before notifyDataSetChanged so that the rebind of position 0 that follows
     * sees it and resets the engine. A full change is reported because old positions no longer
     * match the new list.
     */
    fun replaceVideos(items: List<VideoBean>) {
        dataReplaced = true
        videoList.clear()
        videoList.addAll(items)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type; only createHolder creates
        // holders for this adapter.
        holder as VideoHolder
        //绑定每个位置对应的item
        holder.bindVideo(position, videoList[position], this)
    }

    fun createHolder(parent: ViewGroup): VideoHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_player_view, parent, false)
        return VideoHolder(view)
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * 绑定视频
         * @param position 当前绑定的position
         * @param videoBean 视频数据
         * @param adapter 适配器
         */
        fun bindVideo(position: Int, videoBean: VideoBean, adapter: VideoPlayerAdapter) {
            // run makes itemView the receiver, so findViewById searches the item layout. Inside
            // it, this@VideoHolder is needed to pass the holder, because plain this is the View.
            itemView.run {
                val videoPlayerView = findViewById<VideoPlayerView>(R.id.video_player_view)
                videoPlayerView.setVideoBean(videoBean)
                val player = videoPlayerView.player

                //bind data

                val answerLayout = findViewById<LinearLayout>(R.id.ll_answer)

                val tvOption1 = findViewById<TextView>(R.id.tv_option_1)
                val rlOption1 = findViewById<RelativeLayout>(R.id.rl_option_1)

                val tvOption2 = findViewById<TextView>(R.id.tv_option_2)
                val rlOption2 = findViewById<RelativeLayout>(R.id.rl_option_2)

                val tvTitle = findViewById<TextView>(R.id.tv_title)

                val ivAdImg1 = findViewById<ImageView>(R.id.iv_ad_img_1)
                val ivAdImg2 = findViewById<ImageView>(R.id.iv_ad_img_2)

                //初始隐藏答案上广告
                ivAdImg1.visibility = View.GONE
                // Both markers are reset on every bind because a recycled view may still show one
                // from an earlier item. The reveal check below turns at most one of them back on.
                ivAdImg2.visibility = View.GONE
                //First item
                if (FIRST_POSITION == position && isDataReplaced()) {
                    // The flag is cleared before the engine calls, so only the first bind of
                    // position 0 after replaceVideos resets the index.
                    setDataReplaced(false)

                    VideoPlayerEngine.resetIndex()
                    VideoPlayerEngine.onBindViewHolder(position, this@VideoHolder)
                }
                // This flag is consumed by whichever position binds first after
                // markFirstItemPending, not only position 0.
                if (isFirstItemPending()) {
                    applyFirstItemPending(false)
                    VideoPlayerEngine.startPlayer()
                }

                if (isLastItemPending()) {
                    // The engine is rebound to the holder at this bind's own position, whichever
                    // position that is.
                    setLastItemPending(false)
                    VideoPlayerEngine.resetIndex()
                    VideoPlayerEngine.onBindViewHolder(position, this@VideoHolder)
                }

                // The wait lasts until the engine's saved position is bound. The index is set
                // before onBindViewHolder, and the saved position is then set to -1, which no
                // adapter position equals, so later binds skip this block.
                if (isPendingAdvanceChecked() && position == VideoPlayerEngine.getSavedPosition()) {
                    setPendingAdvance(false)
                    VideoPlayerEngine.setCurrentIndex(VideoPlayerEngine.getSavedPosition())
                    VideoPlayerEngine.onBindViewHolder(VideoPlayerEngine.getSavedPosition(), this@VideoHolder)
                    VideoPlayerEngine.setSavedPosition(-1)
                }

                if (videoBean.isQuestionEnable()) {
                    answerLayout.visibility = View.VISIBLE
                    //设置问题
                    tvTitle.text = videoBean.getQuestion()
                    // Splits on commas and semicolons: "a,b;c" gives three parts, of which only
                    // the first two are shown. Text with no delimiter gives one part, so the
                    // option TextViews keep whatever text they already had.
                    val options = videoBean.getOptions().split(",", ";")
                    if (options.size >= 2) {
                        tvOption1.text = options[0]
                        tvOption2.text = options[1]
                    }
                    //设置默认值
                    rlOption1.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_cc00353c_crn10)
                    rlOption2.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_cc00353c_crn10)
                    tvOption1.setTextColor(Color.parseColor("#ffffff"))
                    tvOption2.setTextColor(Color.parseColor("#ffffff"))

                    //设置可以看到正确答案
                    if (isAnswerRevealed() && videoBean.getChosenOption() == 0) {
                        if (videoBean.getAnswer() == options[0]) {
                            ivAdImg1.visibility = View.VISIBLE
                        } else if (options.size >= 2 && videoBean.getAnswer() == options[1]) {
                            ivAdImg2.visibility = View.VISIBLE
                        }
                    }

                    if (videoBean.getChosenOption() == 0) {
                        rlOption1.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_cc00353c_crn10)
                        rlOption2.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_cc00353c_crn10)
                        tvOption1.setTextColor(Color.parseColor("#ffffff"))
                        tvOption2.setTextColor(Color.parseColor("#ffffff"))
                    }
                    // Chosen option 1 styles option one and 2 styles option two; 0 leaves both neutral.
                    // Correctness is judged by comparing getAnswer() with the option text shown.
                    if (videoBean.getChosenOption() == 1) {
                        if (videoBean.getAnswer() == tvOption1.text.toString()) {
                            rlOption1.background = ContextCompat.getDrawable(itemView.context, R.drawable.icon_option_right_v2)
                            tvOption1.setTextColor(Color.parseColor("#63F0AD"))
                        } else {
                            rlOption1.background = ContextCompat.getDrawable(itemView.context, R.drawable.icon_option_refuse_v2)
                            tvOption1.setTextColor(Color.parseColor("#FF3535"))
                        }
                    }
                    if (videoBean.getChosenOption() == 2) {
                        if (videoBean.getAnswer() == tvOption2.text.toString()) {
                            rlOption2.background = ContextCompat.getDrawable(itemView.context, R.drawable.icon_option_right_v2)
                            tvOption2.setTextColor(Color.parseColor("#63F0AD"))
                        } else {
                            rlOption2.background = ContextCompat.getDrawable(itemView.context, R.drawable.icon_option_refuse_v2)
                            tvOption2.setTextColor(Color.parseColor("#FF3535"))
                        }
                    }
                    // The listeners are replaced on every bind, so a recycled view's listeners
                    // refer to the current videoBean and views.
                    rlOption1.setOnClickListener(OptionOneClickListener(videoBean, ivAdImg1, ivAdImg2, tvOption1, rlOption1, this@VideoHolder))
                    rlOption2.setOnClickListener(OptionTwoClickListener(videoBean, ivAdImg1, ivAdImg2, tvOption2, rlOption2, this@VideoHolder))
                } else {
                    answerLayout.visibility = View.GONE
                }

            }
        }
        companion object {
            /**
             * The position whose bind, together with dataReplaced, triggers the engine reset.
             */
            const val FIRST_POSITION = 0
        }
    }

    companion object {
        /**
         * These flags live in the companion object, so one copy is shared by every adapter
         * instance and holder in the process.
         */
        private var firstItemPending = false
        private var lastItemPending = false
        private var pendingAdvance = false
        private var dataReplaced = false
        private var answerRevealed = false

        @JvmStatic
        fun isFirstItemPending(): Boolean {
            return firstItemPending
        }

        @JvmStatic
        fun isAnswerRevealed(): Boolean {
            return answerRevealed
        }

        @JvmStatic
        fun setFirstItemPending(value: Boolean) {
            firstItemPending = value
        }

        @JvmStatic
        fun applyFirstItemPending(value: Boolean){
            setFirstItemPending(value)
        }

        @JvmStatic
        fun setDataReplaced(value: Boolean) {
            dataReplaced = value
        }

        @JvmStatic
        fun isDataReplaced(): Boolean {
            return dataReplaced
        }

        @JvmStatic
        fun setLastItemPending(value: Boolean){
            lastItemPending = value
        }

        @JvmStatic
        fun isLastItemPending(): Boolean {
            return lastItemPending
        }

        @JvmStatic
        fun isPendingAdvance(): Boolean{
            return pendingAdvance
        }

        @JvmStatic
        fun isPendingAdvanceChecked(): Boolean {
            return isPendingAdvance()
        }

        @JvmStatic
        fun setPendingAdvance(value: Boolean) {
            pendingAdvance = value
        }
    }

    /**
     * Instance methods such as this one write the shared companion flags. The next bindVideo call
     * acts on them.
     */
    fun markFirstItemPending() {
        firstItemPending = true
    }

    /**
     * Takes effect only when a bind happens at the position returned by
     * VideoPlayerEngine.getSavedPosition.
     */
    fun requestAdvance() {
        pendingAdvance = true
    }

    /**
     * No bind clears this flag. It changes only items that are bound again after it is set.
     */
    fun setAnswerRevealed(value: Boolean) {
        answerRevealed = value
    }

}
