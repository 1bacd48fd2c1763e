package com.elredex.server.ctscensus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start command: {@code mvn -q test -Dtest=AppStart} (surefire's default includes don't match
 * it, so {@code mvn test} leaves it out). The application starts as the process would; then the
 * manifest's MAIN/LAUNCHER activity is launched as a tap on the icon would, or the activity named
 * by {@code -Dstart.activity=<class>}; the main looper runs for {@code -Dstart.seconds} (default 2)
 * and the screen's view tree is printed. Where the screen's start throws, the command prints where
 * it stopped and the screen as far as it got.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application=" + app.getClass().getName());
        printProcessStart(app);
        String name = System.getProperty("start.activity", "");
        Intent launch = new Intent(Intent.ACTION_MAIN);
        if (name.isEmpty()) {
            launch.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
            if (ri == null) {
                System.out.println("START no launcher activity in the manifest: the application alone was started");
                return;
            }
            name = ri.activityInfo.name;
        }
        launch.setClassName(app, name);
        System.out.println("START activity=" + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // where the screen's own code stops, down to its frame: the screen as far as it got follows
            System.out.println("START stopped: " + e);
            for (StackTraceElement frame : e.getStackTrace()) {
                System.out.println("START   at " + frame);
                if (frame.getClassName().startsWith(name)) {
                    break;
                }
            }
        }
        Activity a = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 2)));
        dump(a.getWindow().getDecorView(), "");
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            System.out.println("START next activity=" + next.getComponent());
        }
        System.out.println("START finishing=" + a.isFinishing());
    }

    /** What the process start did: the application's onCreate, its receivers, ARouter's routes. */
    private static void printProcessStart(Application app) throws Exception {
        Object instance;
        try {
            instance = Class.forName("com.solvotor.shortvideo.application.YourApplication")
                    .getMethod("getInstanceUnchecked").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("START YourApplication is not in the build");
            return;
        }
        String process = com.xm.ark.base.utils.device.AppUtils.getCurProcessName(app);
        System.out.println("START YourApplication.onCreate ran=" + (instance == app) + " process=" + process
                + " main=" + app.getPackageName().equals(process));
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            StringBuilder actions = new StringBuilder();
            for (int i = 0; i < w.getIntentFilter().countActions(); i++) {
                actions.append(i == 0 ? "" : ", ").append('"').append(w.getIntentFilter().getAction(i)).append('"');
            }
            System.out.println("START receiver " + w.getBroadcastReceiver().getClass().getName() + " actions=[" + actions + "]");
        }
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        for (String field : new String[] {"routes", "providersIndex", "groupsIndex"}) {
            java.lang.reflect.Field f = warehouse.getDeclaredField(field);
            f.setAccessible(true);
            for (Object key : new java.util.TreeSet<>(((java.util.Map<?, ?>) f.get(null)).keySet())) {
                System.out.println("START arouter " + field + " " + key);
            }
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = "";
        if (v.getId() > 0) {
            try {
                id = " id=" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " id=" + v.getId();
            }
        }
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
