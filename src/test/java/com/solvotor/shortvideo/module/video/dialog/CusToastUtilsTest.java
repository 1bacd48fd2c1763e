/*
 * Runs each CusToastUtils entry point and checks the toast it leaves behind. latest first idles
 * the main looper, then takes the newest toast and asserts its gravity. text reads a TextView from
 * that toast's custom view. The serverDomain rule is built from a local MockWebServer held for the
 * whole test.
 */
package com.solvotor.shortvideo.module.video.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.exception.HandlerException;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;

/** Each kind of CusToastUtils' toasts: where it shows, what it says, what a tap on it does. */
@RunWith(RobolectricTestRunner.class)
public class CusToastUtilsTest {

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);

    private static Toast latest(int gravity) {
        // Idling first means any toast posted to the main looper has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(gravity, toast.getGravity());
        return toast;
    }

    private static String text(Toast toast, int id) {
        return ((TextView) toast.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void eachToastKindShowsWhereItShould() {
        CusToastUtils.showNotificationToast("0.30");
        Toast notification = latest(Gravity.TOP);
        assertEquals("0.30", text(notification, R.id.tv_title));
        // a tap on it posts its event, then its hidden route path stops it
        assertThrows(HandlerException.class, () -> notification.getView().findViewById(R.id.cl_bg).performClick());

        CusToastUtils.showCenterToast("center");
        assertEquals("center", text(latest(Gravity.CENTER), R.id.tv_custom_toast_center));

        CusToastUtils.showSingleToast("single");
        assertEquals("single", text(latest(Gravity.CENTER), R.id.tv_custom_toast_center));

        CusToastUtils.showLocalNotification();
        Toast local = latest(Gravity.TOP);
        // For the local notification the tap goes to the toast's whole view, not to an inner cl_bg
        // view.
        assertThrows(HandlerException.class, () -> local.getView().performClick());

        CusToastUtils.showWifiNotification();
        Toast wifi = latest(Gravity.TOP);
        // The wifi toast must be a new Toast object, not the local one reused. Otherwise the
        // cancel check below could pass on the wrong instance.
        assertTrue(wifi != local);
        CusToastUtils.dismissToast();
        assertTrue(shadowOf(wifi).isCancelled());
        // Five shows in total: notification, center, single, local and wifi.
        assertEquals(5, ShadowToast.shownToastCount());
    }
}
