package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Part of the SmartRefreshLayout 1.x stand-in: the view shown below the content while loading
 * more. The layout calls onStartAnimator when loading starts and onFinish when it ends.
 */
public interface RefreshFooter {

    @NonNull
    View getView();

    default void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
