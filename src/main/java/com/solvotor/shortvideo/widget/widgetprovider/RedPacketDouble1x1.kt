/*
 * A 1x1 home-screen widget plays a 27-frame red packet animation by pushing a new image into
 * RemoteViews on each animator tick. The companion holds one ValueAnimator and one pending-refresh
 * slot, shared by every instance and listener. updateWidget starts the animator,
 * FrameUpdateListener pushes the frames, and RedPacketAnimListener calls updateWidget again three
 * seconds after each run ends, so once started the animation keeps cycling. Every broadcast to the
 * provider redraws the widget and raises a stored count, and each deletion lowers it.
 */
package com.solvotor.shortvideo.widget.widgetprovider

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.RemoteViews
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tools.base.utils.SpUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.widget.R
import com.obraren.tool.utils.MmkvUtils
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import unnamed.EventTracker

class RedPacketDouble1x1 : AppWidgetProvider() {

    /**
     * 每次桌面小部件更新时都会调用一次该方法
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Drawing is not done here: onReceive, which dispatches to this method, already redraws
        // for every broadcast.
        super.onUpdate(context, appWidgetManager, appWidgetIds)

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null) {
            updateWidget(context)
            // A negative stored value is clamped to 0 before one is added, so -1 becomes 1.
            MmkvUtils.putInt(
                StringDecoder.decode(""),
                MmkvUtils.getInt(StringDecoder.decode("")).coerceAtLeast(0) + 1
            )
        }
    }

    /**
     * 从 AppWidget 宿主中删除小部件实例的每次时间都会调用此方法
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Clamping before subtracting makes -1 the floor: a stored 0 and a stored -5 both become
        // -1.
        MmkvUtils.putInt(
            StringDecoder.decode(""),
            MmkvUtils.getInt(StringDecoder.decode("")).coerceAtLeast(0) - 1
        )
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        EventTracker.startUpdates(StringDecoder.decode(""))
        EventTracker.scheduleUpdate(StringDecoder.decode(""), StringDecoder.decode(""))
        // The pin prompt appears only when no Account2x2 instance is placed and the stored flag is
        // still false; setting the flag first stops the prompt from repeating.
        if (!AppWidgetHelper.hasWidgetInstances(context, Account2x2::class.java)
            && !SpUtils.getBoolean(StringDecoder.decode(""), false)) {
            EventTracker.initWidget(StringDecoder.decode(""))
            SpUtils.putBoolean(StringDecoder.decode(""), true)
            // 弹窗提示用户去点击添加
            AppWidgetHelper.requestPinWidget(context, Account2x2::class.java )
        }
    }

    /**
     * 从AppWidget宿主中删除所有AppWidget实例时会调用一次此方法
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        EventTracker.cancelUpdates(StringDecoder.decode(""))

    }

    companion object{

        /**
         * Holds the queued DelayedRefreshRunnable, or null when none is waiting.
         */
        internal var pendingRunnable: Runnable? = null

        @JvmStatic
        fun updateWidget(context: Context){

            // A new RemoteViews is built on each call and captured by the new FrameUpdateListener,
            // which sends the whole view, including the click handler, on every frame.
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_redpacket_double)
            remoteViews.setOnClickPendingIntent(
                R.id.container,
                PendingIntent.getActivity(
                    context,
                    1,
                    Intent(
                        context,
                        ARouter.getInstance()
                            .build(StringDecoder.decode("")).apply { LogisticsCenter.completion(this) }.destination
                    ).apply {
                        JSONObject()
                        putExtras(Bundle().apply {
                            putString(StringDecoder.decode(""), StringDecoder.decode(""))
                        })
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Skipping while a run is in progress avoids restarting mid-sequence and stacking
            // another listener pair.
            if(!animator.isRunning) {
                animator.apply {
                    // repeatCount 1 plays the sweep from 0 to 26 twice, so one run lasts 2 × 1000
                    // ms = 2000 ms before onAnimationEnd.
                    repeatCount = 1
                    duration = RedPacketDouble1x1.duration
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator()
                    addUpdateListener(FrameUpdateListener(remoteViews, context))
                    addListener(RedPacketAnimListener(context))
                    start()
                }
            }
        }

        /**
         * This list must stay above animator, because companion fields initialise in order and
         * animator reads frames.size.
         */
        private val frames = arrayListOf(
            R.mipmap.repacket_00000
            , R.mipmap.repacket_00001
            , R.mipmap.repacket_00002
            , R.mipmap.repacket_00003
            , R.mipmap.repacket_00004
            , R.mipmap.repacket_00005
            , R.mipmap.repacket_00006
            , R.mipmap.repacket_00007
            , R.mipmap.repacket_00008
            , R.mipmap.repacket_00009
            , R.mipmap.repacket_00010
            , R.mipmap.repacket_00011
            , R.mipmap.repacket_00012
            , R.mipmap.repacket_00013
            , R.mipmap.repacket_00014
            , R.mipmap.repacket_00015
            , R.mipmap.repacket_00016
            , R.mipmap.repacket_00017
            , R.mipmap.repacket_00018
            , R.mipmap.repacket_00019
            , R.mipmap.repacket_00020
            , R.mipmap.repacket_00021
            , R.mipmap.repacket_00022
            , R.mipmap.repacket_00023
            , R.mipmap.repacket_00024
            , R.mipmap.repacket_00025
            , R.mipmap.repacket_00026
        )
        /**
         * ofInt(0, 26) gives frame indices; depending on tick timing, some frames may be skipped
         * or repeated.
         */
        internal val animator = ValueAnimator.ofInt(0, frames.size - 1)
        private var duration: Long = 1000L

    }

    private class FrameUpdateListener(
        val remoteViews: RemoteViews,
        private val appContext: Context
    ): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            val index = animation?.animatedValue as Int
            if (index < 0 || index >= frames.size) {
                return
            }
            val resId = frames[index]
            remoteViews.setImageViewResource(
                R.id.iv_image, resId
            )
            try {
                // Updating by ComponentName sends the frame to every placed instance at once, and
                // a failure is only logged so later ticks still run.
                AppWidgetManager.getInstance(appContext).updateAppWidget(
                    ComponentName(appContext, RedPacketDouble1x1::class.java),
                    remoteViews
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
