/*
 * Builds a chain of launch handlers found through ServiceLoader and hands each URL to the head of
 * that chain. initHandlers links the handlers, in discovery order, behind the static firstHandler.
 * launch then calls doLaunch on that head and returns its answer, or false when no chain exists,
 * so initHandlers must run before launch.
 */
package com.obraren.tool.web;

import android.content.Context;
import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

import java.util.Iterator;
import java.util.ServiceLoader;

import unnamed.ModuleLauncher;

public class ModuleLaunchManager extends ModuleLauncher {
    private static LaunchHandler firstHandler;

    // Chains every handler found by ServiceLoader; the first one is the entry point.
    public static void initHandlers(Context context) {
        // Each discovered handler is linked after the previous one: for A, B, C found in that
        // order, firstHandler is A, A's next is B and B's next is C. Once firstHandler is set, a
        // later call does not replace it, so handlers found then are not reached from launch.
        try {
            ServiceLoader<BaseModuleProtocolHandle> loader = ServiceLoader.load(BaseModuleProtocolHandle.class,
                    context.getClassLoader());
            Iterator<BaseModuleProtocolHandle> iterator = loader.iterator();
            LaunchHandler nextHandle = null;
            while (iterator.hasNext()) {
                LaunchHandler handle = iterator.next();
                StringDecoder.decode("");
                handle.getClass().getSimpleName();
                if (null == firstHandler) {
                    firstHandler = handle;
                } else {
                    if (null != nextHandle) {
                        nextHandle.setNextLaunchHandle(handle);
                    }
                }
                nextHandle = handle;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean launch(Context context, String url) {
        if (null != firstHandler) {
            boolean launched = firstHandler.doLaunch(context, url);
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            return launched;
        }
        boolean launched = false;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return launched;
    }
}
