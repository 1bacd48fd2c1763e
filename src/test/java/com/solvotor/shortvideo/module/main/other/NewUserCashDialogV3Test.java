/*
 * Exercises NewUserCashDialogV3 shown over a plain AppCompatActivity, with a MockWebServer for the
 * withdrawal request. setUp subscribes to integer events on the EventBus and collects them in
 * signals, so the tests can check the order of events the dialog sends. Each test logs in or not,
 * shows the dialog with an amount of gold, clicks its buttons, and checks the requests, dialog
 * state, stored flag, toasts and signals. The last test steps the main looper task by task to
 * follow the ring animation, then shows that a small amount stops show with an exception.
 */
package com.solvotor.shortvideo.module.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tool.core.bus.EventBus;
import com.obraren.tool.web.WebPageActivity;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.R;
import com.tools.base.utils.SpUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.LoginStateHelper;

/** The new-user cash dialog over an activity: its withdraw button, agreement link and close button. */
@RunWith(RobolectricTestRunner.class)
public class NewUserCashDialogV3Test {

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    private AppCompatActivity activity;
    /**
     * Event values in the order they arrived; the withdraw tests compare the whole sequence.
     */
    private final List<Integer> signals = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity is the observer's lifecycle owner, and the values are appended to signals.
        EventBus.observeInt("", activity, signals::add);
    }

    private NewUserCashDialogV3 show(int gold) {
        NewUserCashDialogV3 dialog = new NewUserCashDialogV3(activity, gold, true);
        dialog.show();
        return dialog;
    }

    @Test
    public void loggedOutWithdrawGoesToTheWeChatBindingAndStays() {
        NewUserCashDialogV3 dialog = show(5000);
        assertEquals(".55000", ((TextView) dialog.findViewById(R.id.tv_title_num)).getText().toString());
        // The close button starts hidden, yet the click below still closes the dialog:
        // performClick calls the listener whatever the view's visibility.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        // Logged out, the bottom button neither sends a request nor closes the dialog.
        dialog.findViewById(R.id.ll_bottom_btn).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, server.getRequestCount());
        dialog.findViewById(R.id.tv_user_agreement).performClick();
        // The agreement link starts its web page from the host activity, so the activity's shadow
        // records it.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void acceptedWithdrawShowsTheLocalNotificationAndCloses() throws Exception {
        // A logged-in user makes the bottom button send the withdrawal request.
        LoginStateHelper.login("u1", "t1");
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}"));
        NewUserCashDialogV3 dialog = show(5000);
        dialog.findViewById(R.id.ll_bottom_btn).performClick();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // The dialog closes only after the response arrives on another thread, so the test polls.
        AppTestSupport.waitUntil(() -> !dialog.isShowing());
        // An accepted withdrawal stores 1 in the preferences.
        assertEquals(1, SpUtils.getInt("", 0));
        assertEquals(1, ShadowToast.shownToastCount());
        // Exactly one toast shows, placed at the top of the screen.
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
        // Success sends 2 and then 1, in that order.
        assertEquals(Arrays.asList(2, 1), signals);
    }

    @Test
    public void refusedWithdrawClosesAndSignalsTheFailure() throws Exception {
        LoginStateHelper.login("u1", "t1");
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"no\"}"));
        NewUserCashDialogV3 dialog = show(5000);
        dialog.findViewById(R.id.ll_bottom_btn).performClick();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        AppTestSupport.waitUntil(() -> !dialog.isShowing());
        // Idling runs anything still queued on the main looper, so a late toast would be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // A refusal adds a second 1 after the same 2, 1 pair, and shows no toast.
        assertEquals(Arrays.asList(2, 1, 1), signals);
    }

    @Test
    public void fingerShowsTheRingAndUnderThreeThousandTheHiddenTitleStopsIt() {
        NewUserCashDialogV3 dialog = show(5000);
        View ring = dialog.findViewById(R.id.iv_circle_click_show);
        // the pulse's start and each repeat swing the finger, which shows the ring, then hides it
        List<Integer> seen = new ArrayList<>(Arrays.asList(ring.getVisibility()));
        // runOneTask runs the next queued main looper task and moves the clock to it; 200 tasks
        // bound the walk through the pulse's repeats.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (ring.getVisibility() != seen.get(seen.size() - 1)) {
                seen.add(ring.getVisibility());
            }
        }
        // Over those tasks the ring goes from hidden to shown and back to hidden.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), seen);
        // With 1000 gold, under 3000, showing the dialog throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> show(1000));
    }
}
