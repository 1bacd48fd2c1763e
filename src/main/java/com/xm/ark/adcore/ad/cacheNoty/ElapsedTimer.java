/*
 * Accumulates elapsed time from SystemClock.elapsedRealtime across start and pause calls and
 * reports it through onTick and onFinish. start records a timestamp and posts message 1 to a
 * Handler. Each handled message adds the time since lastTick to elapsedTotal, then either finishes
 * once targetDuration is reached or ticks and reposts itself after periodMillis. pause removes the
 * pending message and folds in the partial interval, so the total survives pauses. reset only
 * zeroes the total. Every change to the shared fields happens under the instance lock, including
 * in the Handler callback.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/** 记录时长的定时器 */
public abstract class ElapsedTimer {
    private final long targetDuration;      // 目标时长，以毫秒为单位
    private long elapsedTotal  = 0L;        // 累计时长，以毫秒为单位
    private final long periodMillis;        // 周期时长，以毫秒为单位
    private long lastTick;                  // 上次的时间戳

    /**
     * Neither value is checked. A totalTime of zero or less makes start call onFinish at once,
     * since targetDuration <= elapsedTotal already holds at 0.
     */
    public ElapsedTimer(long totalTime, long interval) {
        this.targetDuration = totalTime;
        this.periodMillis = interval;
    }

    /**
     * A pending message is not cancelled, so a running timer keeps going and counts up from zero.
     */
    public synchronized void reset() {
        elapsedTotal = 0L;
    }

    public synchronized ElapsedTimer pause() {
        // 未在计时（没有待处理的消息）时不累加
        if (!handler.hasMessages(1)) {
            return this;
        }
        // 移除后续消息
        handler.removeMessages(1);
        // 累加耗时
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastTick;
        lastTick = now;
        elapsedTotal += elapsed;
        // 调用回调
        onTick(elapsedTotal);
        return this;
    }

    public synchronized ElapsedTimer start() {
        // 目标时间 <= 累计耗时
        if (targetDuration <= elapsedTotal) {
            // This branch is also taken when start is called again after a finish without reset,
            // so no message is posted once the target has been met.
            onFinish(elapsedTotal);
            return this;
        }
        // 进入轮询状态
        lastTick = SystemClock.elapsedRealtime();
        Message message = handler.obtainMessage(1);
        // The first message goes out with no delay, so the first handler pass adds only a few
        // milliseconds and normally calls onTick right away.
        handler.sendMessage(message);
        return this;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the timer.
     * That thread must have one, and all callbacks run on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Locking the outer instance keeps message handling from interleaving with start,
            // pause or reset.
            synchronized (ElapsedTimer.this) {
                long now = SystemClock.elapsedRealtime();
                long elapsed = now - lastTick;
                lastTick = now;
                elapsedTotal += elapsed;
                // 超过指定时长
                if (targetDuration <= elapsedTotal) {
                    onFinish(elapsedTotal);
                } else {
                    onTick(elapsedTotal);
                    // 发送下一条消息
                    sendMessageDelayed(obtainMessage(1), periodMillis);
                }
            }
        }
    };

    /**
     * Callback fired on regular interval.
     * @param elapsedMillis 已经记录的时长，以毫秒为单位
     */
    public abstract void onTick(long elapsedMillis);

    /**
     * Callback fired when the time is up.
     * @param elapsedMillis 记录的时长，以毫秒为单位
     */
    public abstract void onFinish(long elapsedMillis);
}
