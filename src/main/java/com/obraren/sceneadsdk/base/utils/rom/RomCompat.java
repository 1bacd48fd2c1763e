package com.obraren.sceneadsdk.base.utils.rom;

import android.content.Context;
import android.content.Intent;

/**
 * 某类系统上启动页面的兼容做法
 */
public interface RomCompat {

    boolean matchRom();

    void startActivity(Context context, Intent intent);
}
