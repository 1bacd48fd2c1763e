/*
 * Renders category labels as a list of text rows and reports taps on them. Each bind sets the
 * category name, then picks bold text with one background when the bean's isSelect() is true, and
 * normal text with another otherwise. A tap on the row container calls the registered listener
 * with the position and bean, then records the click through SensorsDataAutoTrackHelper.
 */
package com.solvotor.shortvideo.module.fake

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elredex.server.ctscensus.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder

class QudiandianLabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill or replace this list. The adapter never notifies itself, so a change needs an
     * explicit notify before it shows.
     */
    var categories = ArrayList<WallPaperCategoryBean>()
    private var listener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.aw, parent, false)
        return LabelViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Both branches set color, typeface and background, so a recycled holder never keeps the
     * previous row's selected look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LabelViewHolder
        viewHolder.getNameText()?.text = categories[position].name
        val isSelect = categories[position].isSelect()
        if (isSelect) {
            viewHolder.getNameText()
                ?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            viewHolder.getNameText()?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewHolder.getContainer()?.setBackgroundResource(R.drawable.vp)
        } else {
            viewHolder.getContainer()?.setBackgroundResource(R.drawable.vo)
            viewHolder.getNameText()
                ?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            viewHolder.getNameText()?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // The click listener is set again on every bind, so it carries the position just bound.
        viewHolder.getContainer()?.let {
            it.setOnClickListener { onItemClick(position, it) }
        }
    }

    /**
     * The click is still tracked when no listener is set.
     */
    private fun onItemClick(position: Int, itemView: View?) {
        listener?.let {
            it.onItemClick(position, categories[position])
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: WallPaperCategoryBean)
    }

    inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder. The views are nullable, so the bind calls skip any view the
         * layout lacks.
         */
        private var nameText: TextView? = itemView.findViewById(R.id.au0)
        private var container: RelativeLayout? = itemView.findViewById(R.id.afk)

        fun getNameText(): TextView? {
            return nameText
        }

        fun getContainer(): RelativeLayout? {
            return container
        }
    }

}
