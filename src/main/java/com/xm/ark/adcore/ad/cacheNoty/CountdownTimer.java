/*
 * Repeating countdown built on ElapsedTimer. Each time the base timer reaches its target duration,
 * onFinish resets the accumulated time, starts again and reports the remaining round count through
 * onRemainingChanged. A running flag guards start, so a second start while running is ignored.
 * pause, stopCountdown and restartCountdown clear that flag. remainingCount is private and starts
 * at Integer.MAX_VALUE, the value onFinish treats as unlimited rounds. Subclasses must override
 * onRemainingChanged, because the base version throws.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

public class CountdownTimer extends ElapsedTimer {
    private boolean running = false;
    // 剩余次数
    private int remainingCount = Integer.MAX_VALUE;

    public CountdownTimer(long totalTime, long interval) {
        super(totalTime, interval);
    }

    /**
     * Resets the elapsed total and clears running under the lock before calling start. Without
     * clearing the flag, start would see running as true and return without scheduling the next
     * round.
     */
    private void restartCountdown() {
        synchronized (this) {
            super.reset();
            running = false;
            for (int i = 0; i < 10; i++) {
            }
        }
        start();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // 由子类实现
    protected void onRemainingChanged(int remaining) {
        // throw null raises NullPointerException, so any subclass whose timer reaches onFinish
        // must override this.
        throw null;
    }

    protected void stopCountdown() {
        running = false;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public final synchronized ElapsedTimer pause() {
        // Clearing running before super.pause lets a later start really resume the base timer
        // instead of returning early.
        running = false;
        super.pause();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return this;
    }

    @Override
    public final synchronized ElapsedTimer start() {
        // A start while already running does nothing, so no duplicate message gets posted to the
        // base timer's Handler.
        if (running) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return this;
        }
        running = true;
        super.start();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return this;
    }

    @Override
    public final void onTick(long elapsedMillis) {
    }

    @Override
    public final void onFinish(long elapsedMillis) {
        // 不限次数时直接重新开始
        if (remainingCount == Integer.MAX_VALUE) {
            // The restart happens before the callback, so the next round is already scheduled when
            // onRemainingChanged runs.
            restartCountdown();
            onRemainingChanged(Integer.MAX_VALUE);
        } else {
            // 剩余次数减一
            --remainingCount;
            // Example: remainingCount 3 becomes 2, so the timer restarts and reports 2. Later, 1
            // becomes 0, so it reports 0 and stops without restarting.
            if (remainingCount > 0) {
                restartCountdown();
                onRemainingChanged(remainingCount);
            } else {
                onRemainingChanged(0);
                stopCountdown();
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
