package com.umeng.message.common.impl;

/**
 * Stand-in for Umeng push's JUTrack (not in the served push artifact): only its debug switch.
 */
public class JUTrack {
    public static boolean DEBUG = false;
}
