package com.solvotor.shortvideo.application

import android.app.Application

/**
 * Application 上下文的统一管理类
 */
abstract class AppContextHolder(
    /**
     * Application引用
     */
    protected val application: Application
)
