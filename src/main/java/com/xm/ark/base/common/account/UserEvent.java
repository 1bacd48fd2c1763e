/*
 * An immutable event. what selects the kind and data carries an optional payload; data is null
 * from the one-argument constructor.
 */
package com.xm.ark.base.common.account;

/**
 * 用户信息、金币操作和绑定结果的事件，经 EventBus 发出
 */
public class UserEvent {

    public final int what;

    public final Object data;

    public UserEvent(int what) {
        this(what, null);
    }

    public UserEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
