package com.solvotor.shortvideo.module.browser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The browser tab's pager of pages. Full screen (as it starts), the shown page takes every touch;
 * in the overview a tap on the pager asks its listener to open the page full screen again.
 */
public class MyViewPager extends ViewPager {

    public interface OnLayoutClickListener {
        void onLayoutClick();
    }

    private OnLayoutClickListener layoutClickListener;
    private boolean fullScreen = true;
    private float downX;
    private float downY;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        layoutClickListener = listener;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** The view that holds a page's full-screen content (a web video); the pager keeps nothing of it. */
    public void setUpContainer(FrameLayout container) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !fullScreen && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (fullScreen) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && layoutClickListener != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                layoutClickListener.onLayoutClick();
            }
        }
        return super.onTouchEvent(ev);
    }
}
