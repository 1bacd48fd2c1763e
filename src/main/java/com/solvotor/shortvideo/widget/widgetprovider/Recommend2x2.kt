package com.solvotor.shortvideo.widget.widgetprovider

import android.appwidget.AppWidgetProvider

/**
 * 2x2 推荐小部件：桌面显示它的 provider info 里的初始布局
 */
class Recommend2x2 : AppWidgetProvider()
