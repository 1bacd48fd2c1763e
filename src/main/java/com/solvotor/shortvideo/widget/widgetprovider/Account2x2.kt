package com.solvotor.shortvideo.widget.widgetprovider

import android.appwidget.AppWidgetProvider

/**
 * 2x2 账户小部件：桌面显示它的 provider info 里的初始布局
 */
class Account2x2 : AppWidgetProvider()
