package com.obraren.tool.web;

import android.content.Context;

/**
 * 模块协议处理者的基类（由 ServiceLoader 找到）。自己处理不了的地址交给链上的下一个处理者
 */
public abstract class BaseModuleProtocolHandle implements LaunchHandler {

    private LaunchHandler nextLaunchHandle;

    @Override
    public void setNextLaunchHandle(LaunchHandler handle) {
        nextLaunchHandle = handle;
    }

    @Override
    public boolean doLaunch(Context context, String url) {
        if (handleLaunch(context, url)) {
            return true;
        }
        return nextLaunchHandle != null && nextLaunchHandle.doLaunch(context, url);
    }

    protected abstract boolean handleLaunch(Context context, String url);
}
