/*
 * Drives MainActivity against a MockWebServer whose dispatcher answers only the tab-config path,
 * taking each body from the tabConfigs deque. Each test queues one or more config arrays, builds
 * the activity and polls with waitUntil until the asynchronous load has filled the tab view. The
 * tests then check the tabs' order, titles and badges, the pager's pages, tab choice from intent
 * extras, the empty-config error with its retry, and the back-press screens. setUp sets the app
 * status and the text zoom the home page reads, before any activity is built.
 */
package com.solvotor.shortvideo.module.main;

import static com.solvotor.shortvideo.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.BrowserTestSupport;
import com.solvotor.shortvideo.module.browser.ReviewHomeFragment;
import com.solvotor.shortvideo.module.main.adapter.MainSectionsPagerAdapter;
import com.solvotor.shortvideo.module.main.view.MainTabView;
import com.solvotor.shortvideo.module.mine.MineFragment;
import com.solvotor.shortvideo.module.video.VideoSecondFragment;
import java.util.ArrayDeque;
import java.util.Deque;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppState;

/** The main screen with its tab config served by MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Tab beans as the config endpoint returns them; sort sets the order, so these three come out
     * as Home, Video, Mine at indexes 0, 1 and 2.
     */
    private static final String HOME = "{\"id\":1,\"type\":1,\"title\":\"Home\",\"sort\":1}";
    private static final String VIDEO = "{\"id\":11,\"type\":1,\"title\":\"Video\",\"sort\":2}";
    /**
     * isAutoShowRed 1 is what makes the Mine tab's red dot visible in the first test; the refresh
     * test flips it to 0.
     */
    private static final String MINE = "{\"id\":101,\"type\":1,\"title\":\"Mine\",\"sort\":3,\"isAutoShowRed\":1}";
    /** Served out of tab order: the screen orders the tabs by sort. */
    private static final String THREE_TABS = "[" + MINE + "," + HOME + "," + VIDEO + "]";

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    /** The tab config's answers in turn; the last one stays. */
    private final Deque<String> tabConfigs = new ArrayDeque<>();

    @Before
    public void setUp() {
        // MockWebServer calls the dispatcher for every request on its own threads, so one rule
        // serves both the first load and every later refresh.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other path gets a 404, so only the tab config has a body the screen can
                // parse.
                if (!"/main/tab/config".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                String data;
                // The deque is filled on the test thread and read on the server's thread;
                // ArrayDeque is not thread-safe, hence the lock.
                synchronized (tabConfigs) {
                    // poll only while more than one answer is queued: with ["[]", THREE_TABS] the
                    // first request gets "[]", and that request and every later one get
                    // THREE_TABS. On an empty deque peek returns null and the body carries
                    // "data":null.
                    data = tabConfigs.size() > 1 ? tabConfigs.poll() : tabConfigs.peek();
                }
                // code 0 is the success envelope; data is spliced in raw, so each queued string
                // must already be valid JSON.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        // what LaunchActivity sets before it opens the main screen
        AppState.getInstance().setStatus(1);
        // the home tab's browser page needs the device's text zoom (HomeFragment.java:287)
        BrowserTestSupport.storeTextZoom();
    }

    @Test
    public void threeTabsOpenAndSwitch() throws Exception {
        tabConfigs.add(THREE_TABS);
        // setup runs the activity to resumed, but the tabs arrive from the network later, which is
        // why the next line polls.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        waitUntil(() -> tabs.getChildCount() == 3);

        // Once the tabs are in, both the loading and the error views are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.error_view).getVisibility());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainSectionsPagerAdapter adapter = (MainSectionsPagerAdapter) pager.getAdapter();
        Class<?>[] pages = {ReviewHomeFragment.class, VideoSecondFragment.class, MineFragment.class};
        String[] titles = {"Home", "Video", "Mine"};
        // Index 2 is Mine after sorting, and its isAutoShowRed of 1 shows its dot.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).findViewById(R.id.main_tab_red_dot).getVisibility());
        // Going from the last tab down means each click leaves the tab selected before it, so
        // every selection is a real change.
        for (int i = 2; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // Idling the main looper runs the page switch and the fragment lifecycle that the
            // click queued.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.main_tab_title)).getText());
            // The test relies on getItem returning the instance the pager shows; otherwise it
            // would not be resumed.
            Fragment page = adapter.getItem(i);
            assertEquals(pages[i], page.getClass());
            // A page counts as shown only when it is both resumed and marked visible to the user.
            assertTrue(titles[i] + " page is shown", page.isResumed() && page.getUserVisibleHint());
            assertNotNull(page.getView());
            // (i + 1) % 3 checks another page: for i = 2 it is page 0, for i = 1 it is page 2, the
            // one just left, and for i = 0 it is page 1.
            assertFalse(adapter.getItem((i + 1) % 3).getUserVisibleHint());
        }
    }

    @Test
    public void refreshedConfigUpdatesTheBadges() throws Exception {
        tabConfigs.add(THREE_TABS);
        // The first request gets the original config; every later request, the refreshes included,
        // gets the copy without the Mine badge.
        tabConfigs.add(THREE_TABS.replace("\"isAutoShowRed\":1", "\"isAutoShowRed\":0"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        // the refresh after the tabs load (and the delayed one of onResume) brings the new badges
        waitUntil(() -> tabs.getChildCount() == 3
                && tabs.getChildAt(2).findViewById(R.id.main_tab_red_dot).getVisibility() == View.GONE);
        // The tab view holds the refreshed bean, not only the redrawn dot.
        assertEquals(0, tabs.getTabBean(2).getIsAutoShowRed());
        // The refresh updates the existing three pages rather than adding pages.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void tabChosenByNameExtraAndByNewIntent() throws Exception {
        tabConfigs.add(THREE_TABS);
        // The extras' keys are hidden strings; tabName and tabId are read under the same key.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(StringDecoder.decode(""), "Video");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        waitUntil(() -> tabs.getChildCount() == 3);
        // Video sorts to index 1, so the name extra chose the second page.
        assertEquals(1, pager.getCurrentItem());

        // A tabId extra: the pages keep id, url and title under one hidden key, so no id matches.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra(StringDecoder.decode(""), 101));
        shadowOf(Looper.getMainLooper()).idle();
        // The pager stays on Video: the id 101 selected nothing.
        assertEquals(1, pager.getCurrentItem());

        // A name extra delivered through onNewIntent switches an already running screen.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra(StringDecoder.decode(""), "Mine"));
        shadowOf(Looper.getMainLooper()).idle();
        // Mine is at index 2, and its tab view is marked selected along with the pager's move.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void emptyConfigShowsErrorViewAndRetryLoadsTabs() throws Exception {
        // The first load gets an empty list, which the screen treats as an error; the retry's
        // request then gets THREE_TABS, which stays queued.
        tabConfigs.add("[]");
        tabConfigs.add(THREE_TABS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_view);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        // No tabs are built from the empty config.
        assertEquals(0, tabs.getChildCount());

        // The retry button's id comes from the other module's R class, where the error view's
        // layout defines it.
        error.findViewById(com.elredex.server.ctscensus.R.id.aby).performClick();
        waitUntil(() -> tabs.getChildCount() == 3);
        // A successful retry hides the error view again and fills the pager with three pages.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void backOpensTheBackPressScreensThenLeaves() throws Exception {
        tabConfigs.add(THREE_TABS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabView tabs = activity.findViewById(R.id.tab_view);
        waitUntil(() -> tabs.getChildCount() == 3);
        Application app = RuntimeEnvironment.getApplication();

        // The first back press opens the first retention screen instead of leaving.
        activity.onBackPressed();
        assertEquals(BackDetainmentActV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        // The second opens the second-style screen; the main screen is still not finishing.
        assertEquals(BackDetainmentActV2Style2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // Only the third back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
