/*
 * Checks how the app starts from its launcher entry. It builds LaunchActivity from a launcher
 * intent and expects its setup to stop with a routing HandlerException thrown in startLaunchFlow.
 * The state set before that point must remain. The test then drives the StartupView's finishLaunch
 * and advances the main looper clock, so the animation's end callback can open MainActivity and
 * close the launcher.
 */
package com.solvotor.shortvideo.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.alibaba.android.arouter.exception.HandlerException;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.module.launch.widgets.StartupView;
import com.solvotor.shortvideo.module.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppState;

/** The launcher's start: LaunchActivity, its presenter and the startup view. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLaunchTest {

    @Test
    public void launchRunsToTheHiddenServiceRouteAndItsFinishOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // The class name is set explicitly, so Robolectric builds LaunchActivity from an intent
        // shaped like the one the home screen sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LaunchActivity.class.getName());
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, launcher);
        try {
            // setup runs create, start and resume in order, so the routing exception surfaces from
            // whichever of those steps starts the launch flow.
            controller.setup();
            // fail throws an AssertionError, which the HandlerException catch below does not take,
            // so a setup that completes still fails the test.
            fail("the launch flow builds a route from a hidden path");
        } catch (HandlerException e) {
            // Passing the message as the assertion text shows the actual message if it lacks the
            // expected phrase.
            assertTrue(e.getMessage(), e.getMessage().contains("Parameter is invalid"));
            // The first stack frame that belongs to LaunchActivity shows which of its methods
            // built the route; if no frame matches, at stays null and the next assertion throws
            // NullPointerException.
            StackTraceElement at = null;
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(LaunchActivity.class.getName())) {
                    at = frame;
                    break;
                }
            }
            assertEquals("startLaunchFlow", at.getMethodName());
        }
        // The controller still holds the activity instance even though setup stopped partway.
        LaunchActivity activity = controller.get();
        // The shared app state is already 1, although setup ended in the exception.
        assertEquals(1, AppState.getInstance().getStatus());

        // Past that line the flow ends in startupView.finishLaunch(): once the animation has
        // played, the finish callback opens the main screen.
        StartupView startup = activity.findViewById(R.id.ame);
        startup.finishLaunch();
        // finishLaunch starts nothing synchronously: the main screen opens only from a callback
        // queued on the main looper.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Robolectric's paused main looper runs nothing until its clock moves; advancing it one
        // second lets the animation run to its end callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At the end of the animation the view is fully opaque.
        assertEquals(1f, startup.getAlpha(), 0f);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself once it has started the main screen.
        assertTrue(activity.isFinishing());
    }
}
