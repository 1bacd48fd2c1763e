package com.solvotor.shortvideo.module.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obraren.tool.core.bus.EventBus;

/**
 * Receives the app's own broadcasts in the main process and hands each on to the app's bus: the
 * action is the key, the extras (a Bundle) the value. The one registered instance is kept here.
 */
public class LocalReceiver extends BroadcastReceiver {

    private static BroadcastReceiver receiver;
    private static boolean registered;

    public static BroadcastReceiver getReceiver() {
        return receiver;
    }

    public static void setReceiver(BroadcastReceiver value) {
        receiver = value;
    }

    public static void setRegistered(boolean value) {
        registered = value;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        EventBus.post(String.valueOf(intent.getAction()), extras != null ? extras : new Bundle());
    }
}
