package com.obraren.sceneadsdk.base.utils;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;
import com.solvotor.shortvideo.StringHelper;

public class MMKVUtils {

    private static String CURRENT_PROCESS_SUFFIX = null;

    /**
     * 检查当前进程的后缀名
     */
    private static void checkCurrentProcessSuffix() {
        if (CURRENT_PROCESS_SUFFIX != null) {
            return;
        }

        String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (currentProcessName.contains(StringHelper.decode(""))) {
            CURRENT_PROCESS_SUFFIX = currentProcessName
                    .replaceAll(StringHelper.decode(""), StringHelper.decode(""))
                    + StringHelper.decode("");
        } else {
            CURRENT_PROCESS_SUFFIX = "";
        }
    }

    public static MMKV mmkvWithID(String mmapID) {
        checkCurrentProcessSuffix();

        return MMKV.mmkvWithID(CURRENT_PROCESS_SUFFIX + mmapID);
    }
}
