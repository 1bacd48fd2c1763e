/*
 * Startup for the main process: repeats the ARouter setup and registers launch routes. It then
 * swaps in a fresh LocalReceiver for two decoded actions and registers the other receivers. Last,
 * it refreshes the 1x1 widget if any instance of it is placed.
 */
package com.solvotor.shortvideo.application

import android.app.Application
import android.content.IntentFilter
import com.alibaba.android.arouter.launcher.ARouter
import com.starbaba.web.handle.VideoMainLocalReceive
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.broadcastreceiver.LocalReceiver
import com.solvotor.shortvideo.module.launch.LaunchRoutes
import com.solvotor.shortvideo.widget.receive.WidgetReceive
import com.solvotor.shortvideo.widget.widgetprovider.AppWidgetHelper
import com.solvotor.shortvideo.widget.widgetprovider.RedPacketDouble1x1
import com.obraren.tool.utils.DebugUtils
import unnamed.RouteRegistry

/**
 * MainApplication 初始化控制类
 */
class MainAppInitializer(application: Application) :
	BasicAppInitializer(application) {
	/**
	 * Does not call super, so the ARouter calls are duplicated here rather than inherited.
	 */
	override fun initialize() {
		if (DebugUtils.isDebug()) {
			ARouter.openLog()
			ARouter.openDebug()
		}
		ARouter.init(application)
		// 注册路由
		RouteRegistry.register(LaunchRoutes.create())

		val context: Application = YourApplication.ApplicationAccessor.getInstance()

		// Unregisters a receiver left from an earlier run so a repeated call does not stack a
		// second registration; the exception is swallowed, for example when that receiver was
		// already unregistered.
		if (LocalReceiver.getReceiver() != null) {
			try {
				context.unregisterReceiver(LocalReceiver.getReceiver())
				LocalReceiver.setReceiver(null)
			} catch (e: java.lang.Exception) {

			}
		}
		val action1 = StringDecoder.decode("")
		val action2 = StringDecoder.decode("")
		// Stored in the static slot before registering so that a later call can find and
		// unregister it.
		LocalReceiver.setReceiver(LocalReceiver())
		LocalReceiver.setRegistered(true)
		val filter = IntentFilter()
		filter.addAction(action1)
		filter.addAction(action2)
		context.registerReceiver(LocalReceiver.getReceiver(), filter)
		VideoMainLocalReceive.register()
		WidgetReceive.register(application)


		// The widget is only pushed an update when at least one RedPacketDouble1x1 instance exists
		// on the home screen.
		val hasWidgetInstances = AppWidgetHelper.hasWidgetInstances(
			application,
			RedPacketDouble1x1::class.java
		)
		if (hasWidgetInstances) {
			RedPacketDouble1x1.updateWidget(application)
		}
	}
}
