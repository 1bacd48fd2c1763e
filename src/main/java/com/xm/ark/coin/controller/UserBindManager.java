/*
 * Keeps one shared static bind status; the class has no instances.
 */
package com.xm.ark.coin.controller;

/**
 * 账号绑定状态
 */
public final class UserBindManager {

    public static int bindStatus;

    private UserBindManager() {
    }
}
