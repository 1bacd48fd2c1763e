package com.xm.ark.content;

import android.app.Activity;

import com.xm.ark.content.base.info.InfoParams;

import java.util.Collections;

/**
 * Stand-in for the maker's content SDK (a feed service of the ad SDK, not served): a load answers
 * its listener at once with an empty list, as the service does when it has nothing for a channel.
 */
public final class ContentSdk {
    private static final Api API = new Api();

    private ContentSdk() {
    }

    public static Api api() {
        return API;
    }

    public static final class Api {
        public void load(Activity activity, InfoParams params) {
            params.getListener().onLoaded(Collections.emptyList());
        }
    }
}
