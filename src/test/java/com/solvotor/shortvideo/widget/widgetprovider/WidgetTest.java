package com.solvotor.shortvideo.widget.widgetprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.tool.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Sends the broadcast as the system does and runs the main looper, where receivers get it. */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen comes on with a red-packet widget on the home screen: the receiver the process
     * start registered refreshes it, and the refresh stops at the widget's hidden route.
     */
    @Test
    public void screenOnRefreshesTheRedPacketWidget() {
        send(new Intent(Intent.ACTION_SCREEN_ON));
        widgets.bindAppWidgetId(1, new ComponentName(app, RedPacketDouble1x1.class));
        HandlerException stop = assertThrows(HandlerException.class,
                () -> send(new Intent(Intent.ACTION_SCREEN_ON)));
        assertTrue(stop.getMessage().contains("Parameter is invalid"));
    }

    /**
     * The launcher sends the update for two red-packet widgets. It stops where the widget builds
     * the route its tap opens: the route path is a hidden string and ARouter refuses "". So no
     * frame is drawn into either widget (no views, nothing to tap) and the counter is not moved.
     */
    @Test
    public void updateForTwoWidgetsStopsAtTheHiddenRoute() {
        ComponentName redPacket = new ComponentName(app, RedPacketDouble1x1.class);
        widgets.bindAppWidgetId(1, redPacket);
        widgets.bindAppWidgetId(2, redPacket);

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(redPacket)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1, 2});
        HandlerException stop = assertThrows(HandlerException.class, () -> send(update));

        assertTrue(stop.getMessage().contains("Parameter is invalid"));
        assertNull(widgets.getViewFor(1));
        assertNull(widgets.getViewFor(2));
        assertEquals(0, MmkvUtils.getInt(""));
    }

    /**
     * As the main screen does: pinning the account widget is asked for. A launcher that supports
     * pinning adds it; one that doesn't, doesn't.
     */
    @Test
    public void pinAccountWidget() {
        AppWidgetHelper.requestPinWidget(app, Account2x2.class);
        assertFalse(AppWidgetHelper.hasWidgetInstances(app, Account2x2.class));

        widgets.setRequestPinAppWidgetSupported(true);
        AppWidgetHelper.requestPinWidget(app, Account2x2.class);
        assertTrue(AppWidgetHelper.hasWidgetInstances(app, Account2x2.class));
    }

    /**
     * The first red-packet widget asks to pin the account widget, once: a later first widget does
     * not ask again. (Each broadcast then stops at the hidden route, as above.)
     */
    @Test
    public void firstRedPacketAsksOnceToPinTheAccountWidget() {
        Intent enabled = new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(app, RedPacketDouble1x1.class));
        assertThrows(HandlerException.class, () -> send(enabled));

        widgets.setRequestPinAppWidgetSupported(true);
        assertThrows(HandlerException.class, () -> send(enabled));
        assertFalse(AppWidgetHelper.hasWidgetInstances(app, Account2x2.class));
    }
}
