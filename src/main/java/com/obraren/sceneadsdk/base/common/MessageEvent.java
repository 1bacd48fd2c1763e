package com.obraren.sceneadsdk.base.common;

/**
 * 只带一个类型值的 EventBus 事件
 */
public class MessageEvent {

    public final int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
