/*
 * Shows a list of wallpaper records in a RecyclerView, with each record's isAdType() choosing
 * between an ad row and a wallpaper row. onCreateViewHolder inflates the same layout for both
 * kinds and picks the holder class from the type that getItemViewType returned. Wallpaper rows
 * load the record's sourceUrlSmall through Glide with a centre crop and rounded corners, and pass
 * taps to the registered OnItemClickListener. onViewRecycled clears the image, its Glide request
 * and the ad container, so a reused row starts empty. The list given to the constructor is kept as
 * records by reference, not copied.
 */
package com.solvotor.shortvideo.module.fake

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.elredex.server.ctscensus.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder

class QudiandianImgListAdapter(private val fragment: Fragment, activity: Activity, list: ArrayList<WallPaperSourceBean.RecordsBean>,

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * requireContext throws if the fragment is not attached, so the adapter can only be built
     * while the fragment is attached.
     */
    private var context: Context = fragment.requireContext()
    /**
     * These values pass from getItemViewType to onCreateViewHolder, where any type other than
     * adViewType gets a WallPaperViewHolder.
     */
    private val adViewType = 1
    private val wallPaperViewType = 2
    private var clickListener: OnItemClickListener? = null
    var records: ArrayList<WallPaperSourceBean.RecordsBean> = ArrayList()
        private set

    init {
        // The caller's list object itself becomes records, so later changes to it show up here
        // once the adapter is notified.
        records = list
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a record at position 3 whose isAdType() is true returns 1 and is bound
        // through an AdViewHolder.
        return if (records[position].isAdType()) {
            adViewType
        } else {
            wallPaperViewType
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        clickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            if (records[position].type == 2) {
                holder.badgeView?.visibility = View.GONE
            }
            // Ad rows always end with the badge and the image hidden, whatever the record type.
            holder.badgeView.visibility = View.GONE
            holder.imageView.visibility = View.GONE
        } else if (holder is WallPaperViewHolder) {
            holder.overlayLayout.visibility = View.GONE
            if (records[position].type == 2) {
                holder.badgeView?.visibility = View.GONE
            }
            // findViewById can return null, so loading and click handling run only when the layout
            // has this image view.
            holder.wallPaperImage?.let {
                StringDecoder.decode("")
                StringDecoder.decode("") + records[position].sourceUrlSmall
                // Tying the request to the fragment lets Glide follow the fragment lifecycle, and
                // the same drawable serves as both placeholder and error image.
                Glide.with(fragment)
                    .load(records[position].sourceUrlSmall)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(40)))
                    .placeholder(R.mipmap.cq)
                    .error(R.mipmap.cq)
                    .into(it)
                // The lambda keeps the position from bind time, so the index passed to onItemClick
                // is the one the row had when it was last bound.
                it.setOnClickListener {
                    clickListener?.onItemClick(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.au, parent, false)
        return if (viewType == adViewType) {
            AdViewHolder(view)
        } else {
            WallPaperViewHolder(view)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is WallPaperViewHolder) {

            holder.wallPaperImage?.apply {
                setImageDrawable(null)
                // Clearing the request stops a late load from writing an old image into the
                // recycled view.
                Glide.with(this@QudiandianImgListAdapter.context).clear(this)
            }

            holder.adContainer.removeAllViews()

        }
        super.onViewRecycled(holder)
    }

    class WallPaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wallPaperImage: ImageView? = itemView.findViewById(R.id.qv)
        val badgeView: ImageView? = itemView.findViewById(R.id.rh)
        /**
         * The ad container id comes from a different library's R class than the other views.
         */
        val adContainer: FrameLayout = itemView.findViewById(com.xm.ark.support.R.id.fl_ad_container)
        val overlayLayout: RelativeLayout = itemView.findViewById(R.id.a88)

    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.qv)
        val badgeView: ImageView = itemView.findViewById(R.id.rh)

        init {
            val adContainer: FrameLayout = itemView.findViewById(com.xm.ark.support.R.id.fl_ad_container)
        }

    }

    public interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
