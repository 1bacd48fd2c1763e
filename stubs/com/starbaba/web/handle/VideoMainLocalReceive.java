package com.starbaba.web.handle;

/**
 * Stand-in for the maker's web module (com.starbaba, not served): its local receiver for video
 * pages. No web module ships here, so there is nothing to register it with.
 */
public class VideoMainLocalReceive {

    public static void register() {
    }
}
