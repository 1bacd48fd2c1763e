/*
 * Static shortcuts over the default EventBus instance: subscribers register and unregister with
 * it, and setEvent posts them a MessageEvent carrying only an integer type.
 */
package com.obraren.sceneadsdk.base.common;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object object){
        EventBus.getDefault().register(object);
    }

    public static void unregister(Object object){
        EventBus.getDefault().unregister(object);
    }

    public static void setEvent(int type){
        EventBus.getDefault().post(new MessageEvent(type));
    }
}
