package com.tools.base.utils;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.bucket.BucketSdk;

/**
 * App-wide helpers of the base library.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Makes utilcode's helpers ready for the application the base SDK holds. */
    public static void init() {
        Utils.init(BucketSdk.getApplication());
    }
}
