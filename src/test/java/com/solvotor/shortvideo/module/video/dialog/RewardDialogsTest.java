/*
 * Shows each reward dialog over a bare AppCompatActivity, built fresh before each test, and drives
 * the main looper to check the dialog's text, timers, buttons and animations. idleFor advances the
 * paused looper clock, which fires delayed posts such as an automatic close. The countdown test
 * instead sleeps 50 ms between idles, for up to 100 rounds, and stops as soon as the dialog
 * closes.
 */
package com.solvotor.shortvideo.module.video.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.tool.core.bus.EventBus;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.module.main.other.TextDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockWebServer;

/** Each reward dialog shown over an activity: its buttons, animations and countdowns. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void textDialogShowsItsTextSignalsShowAndHideAndClosesAfterFiveSeconds() {
        // Collects every int posted on this EventBus channel, in arrival order, with the activity
        // passed as the observer's owner.
        List<Integer> signals = new ArrayList<>();
        EventBus.observeInt("", activity, signals::add);
        TextDialog dialog = new TextDialog(activity, "saved");
        dialog.show();
        assertEquals("saved", text(dialog, com.elredex.server.ctscensus.R.id.arc).getText().toString());
        // 4900 ms is just under the five-second close: the show signal 2 has arrived, but the
        // dialog is still up. Another 200 ms, 5100 in total, passes the close and brings signal 1.
        idleFor(4900);
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList(2), signals);
        idleFor(200);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(2, 1), signals);
    }

    @Test
    public void countdownDialogCountsDownAndClosesItself() throws Exception {
        CountdownDialog dialog = new CountdownDialog(activity, 3);
        dialog.show();
        // Each second's label is sampled many times while it shows, so a LinkedHashSet keeps each
        // one once, in first-seen order. 100 rounds of at least 50 ms give about five seconds for
        // a three-second count.
        Set<String> shown = new LinkedHashSet<>();
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            shown.add(text(dialog, R.id.tv_second_num).getText().toString());
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("3", "2", "1"), new ArrayList<>(shown));
    }

    @Test
    public void oneButtonDialogsCloseOnTheirButton() {
        // Dialogs and their closing buttons are paired by index with the buttons array below.
        Dialog[] dialogs = {new TypedResultDialog(activity, ""), new BrushDialog(activity), new QuickWithdrawDialog(activity)};
        int[] buttons = {R.id.tv_bottom_btn, R.id.tv_btn, R.id.tv_btn};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            // Back is pressed first to prove it does not dismiss these dialogs; only the button
            // does.
            dialogs[i].onBackPressed();
            assertTrue(dialogs[i].isShowing());
            dialogs[i].findViewById(buttons[i]).performClick();
            assertFalse(dialogs[i].isShowing());
        }
    }

    @Test
    public void newUserPacketDialogRollsItsNumberSwingsTheFingerAndCloses() {
        NewUserPacketDialog dialog = new NewUserPacketDialog(activity);
        dialog.show();
        // The rolling number starts as a two-digit value from 90 to 99.
        assertTrue(text(dialog, R.id.tv_tips).getText().toString().matches("9[0-9]"));
        View ring = dialog.findViewById(R.id.iv_circle_click_show);
        assertEquals(View.GONE, ring.getVisibility());
        // the pulse's first repeat (350 ms) swings the finger; that swing (350 ms) shows the ring
        long shown = SystemClock.uptimeMillis();
        // runOneTask runs one queued task and moves the paused clock to that task's time. The loop
        // therefore ends once 800 ms of scheduled time has passed, which covers the 350 ms repeat
        // plus the 350 ms swing.
        while (SystemClock.uptimeMillis() < shown + 800) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, ring.getVisibility());
        // Two more seconds let the rolling number settle on 200.
        idleFor(2000);
        assertEquals("200", text(dialog, R.id.tickerView).getText().toString());
        dialog.findViewById(R.id.iv_light).performClick();
        assertFalse(dialog.isShowing());

        // A fresh instance checks the other close path, tv_btn, because the first dialog is
        // already dismissed.
        NewUserPacketDialog second = new NewUserPacketDialog(activity);
        second.show();
        second.findViewById(R.id.tv_btn).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void resultFlightDialogsStopAtTheirHiddenRoute() {
        // Construction and show both run inside the lambda, so the exception may come from either
        // step.
        assertThrows(HandlerException.class, () -> new DialogHelper.LoveVideoResultDialog(activity, 1, 100, 1).show());
        assertThrows(HandlerException.class, () -> new DialogHelper.BothResultDialog(activity, 100L, 200L).show());
    }
}
