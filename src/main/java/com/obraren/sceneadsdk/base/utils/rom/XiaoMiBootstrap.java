package com.obraren.sceneadsdk.base.utils.rom;

import android.os.Build;

import com.solvotor.shortvideo.StringHelper;

import java.lang.reflect.Method;

final class XiaoMiBootstrap {

    private final static String TAG = StringHelper.decode("");

    private static Object sVmRuntime;
    private static Method setHiddenApiExemptions;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Method forName = Class.class.getDeclaredMethod(StringHelper.decode(""), String.class);
                Method getDeclaredMethod = Class.class.getDeclaredMethod(StringHelper.decode(""),
                        String.class, Class[].class);
                Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, StringHelper.decode(""));
                Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, StringHelper.decode(""), null);
                setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                        StringHelper.decode(""), new Class[]{String[].class});
                sVmRuntime = getRuntime.invoke(null);
            } catch (Throwable e) {
                // 反射失败时不做豁免
            }
        }
    }

    public static boolean exempt(String type) {
        return exempt(new String[]{type});
    }

    public static boolean exemptAll() {
        return exempt(new String[]{StringHelper.decode("")});
    }

    public static boolean exempt(String... types) {
        if (sVmRuntime == null || setHiddenApiExemptions == null) return false;
        try {
            setHiddenApiExemptions.invoke(sVmRuntime, new Object[]{types});
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

}
