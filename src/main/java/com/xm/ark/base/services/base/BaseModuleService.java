/*
 * Subclasses keep the Application passed to init. getApplication returns null until init has run,
 * and each later call to init replaces the stored value.
 */
package com.xm.ark.base.services.base;

import android.app.Application;

/**
 * 模块服务的基类：保存模块初始化时的 Application
 */
public abstract class BaseModuleService {

    private Application mApplication;

    public void init(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }
}
