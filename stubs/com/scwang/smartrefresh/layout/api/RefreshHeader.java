package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Part of the SmartRefreshLayout 1.x stand-in: the view shown above the content while pulling
 * and refreshing. The layout calls onStartAnimator when the refresh starts and onFinish when it
 * ends.
 */
public interface RefreshHeader {

    @NonNull
    View getView();

    default void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
