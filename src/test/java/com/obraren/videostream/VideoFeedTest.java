/*
 * Runs VideoSecondFragment inside a bare FragmentActivity against a MockWebServer whose dispatcher
 * answers both the feed requests and the media files. setUp fills pages with two pages of two
 * videos, the second video of page one carrying a quiz; a test may replace a page before it opens
 * the tab. Each test opens the tab, then waits with waitFor while the looper and the player's
 * threads run. It drags the feed with made-up touches and reads the pager's view holders to check
 * titles, playing state and answer marks. tearDown ends the activity's lifecycle after each test.
 */
package com.obraren.videostream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.obraren.videostream.view.VideoPlayerView;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.module.video.VideoSecondFragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The video tab as MainActivity opens it, its feed answered by a local server: pages of videos
 * (the network helper's envelope around PageInfoBean's shape) and short WAV files as the media.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoFeedTest {

    /**
     * One server is both the feed API and the media host. The serverDomain rule starts it and
     * points the app's domain at it before each test, so the urls built in video() and the feed
     * requests reach the same server.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    /** Page number to the records JSON it answers; a page not here answers no records. */
    private final Map<Integer, String> pages = new HashMap<>();
    /**
     * Set on the test thread and read on the server's dispatch thread, hence volatile. It fails
     * exactly one feed request, then clears itself.
     */
    private volatile boolean failNext;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        byte[] media = wav();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Media requests are matched before failNext is checked, so a set failNext only
                // ever fails a feed request and never a video download.
                if (request.getPath().endsWith(".wav")) {
                    return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(media));
                }
                if (failNext) {
                    failNext = false;
                    return new MockResponse().setResponseCode(500);
                }
                // The feed request body is JSON holding the page number in current. The reply
                // wraps the records in a code 0 envelope and always reports 2 pages, so a request
                // for page 3 gets pages 2 and an empty records list.
                int page = JSON.parseObject(request.getBody().readUtf8()).getIntValue("current");
                String records = pages.containsKey(page) ? pages.get(page) : "[]";
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"current\":" + page
                        + ",\"pages\":2,\"size\":10,\"records\":" + records + "}}");
            }
        });
        // Page 1 holds video 1 without a quiz and video 2 with options Cat and Dog, answer Dog;
        // page 2 holds videos 3 and 4, both without a quiz.
        pages.put(1, "[" + video(1, null) + "," + video(2, "Cat,Dog") + "]");
        pages.put(2, "[" + video(3, null) + "," + video(4, null) + "]");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private String video(int n, String options) {
        // The options go as one comma-separated string. With null options only questionEnable
        // false is sent, so that page's answer block stays hidden.
        String quiz = options == null ? "\"questionEnable\":false"
                : "\"questionEnable\":true,\"question\":\"Which one barks?\",\"options\":\"" + options + "\",\"answer\":\"Dog\"";
        // sourceUrl is an absolute url on the same server: video(3, null) points at /v3.wav, which
        // the dispatcher answers with the WAV bytes.
        return "{\"id\":" + n + ",\"title\":\"Video " + n + "\",\"sourceUrl\":\"" + server.url("/v" + n + ".wav") + "\"," + quiz + "}";
    }

    /**
     * 20 s of 8 kHz A-law silence. No renderer here takes A-law, so the player keeps time by its
     * own clock, which only the test's looper moves on.
     */
    private static byte[] wav() {
        // One byte per sample at 8000 samples a second, so 160000 data bytes last 20 s.
        int data = 8000 * 20;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte RIFF header. The RIFF size is the file length minus 8 (36 + data). A 16-byte
        // fmt chunk follows with format 6, 1 channel, 8000 Hz, 8000 bytes a second, block align 1
        // and 8 bits. Then come the data chunk tag and length.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes()).putInt(data);
        for (int i = 0; i < data; i++) {
            b.put((byte) 0xD5);
        }
        return b.array();
    }

    /** Opens the video tab the way MainActivity makes it (tab id 11, its url and title as arguments). */
    private void openVideoTab() {
        // A plain FragmentActivity hosts the tab. commitNow adds the fragment at once, so its
        // views exist when openVideoTab returns.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        VideoSecondFragment tab = new VideoSecondFragment();
        tab.setArguments(AppTestSupport.tabArguments(11, "", "Video"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /** Runs the main looper and lets the player's threads work, until the condition holds (10 s at most). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms real sleep plus 20 ms of looper time, about 10 s. The sleep
        // lets the player's threads run, and idleFor moves the looper clock that the player keeps
        // time by.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private ViewPager2 pager() {
        return activity.findViewById(R.id.view_pager);
    }

    private View page(int position) {
        // ViewPager2's first child is its inner RecyclerView. A position with no bound holder
        // gives null, which playing() reports as not playing.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager().getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private boolean playing(int position) {
        View page = page(position);
        if (page == null) {
            return false;
        }
        SimpleExoPlayer player = ((VideoPlayerView) page.findViewById(R.id.video_player_view)).getPlayer();
        return player != null && player.isPlaying();
    }

    private String title(int position) {
        // The player view's content description carries the video title: position 1 gives Video 2
        // after the first swipe.
        return String.valueOf(page(position).findViewById(R.id.video_player_view).getContentDescription());
    }

    /** A finger drag on the feed from one height to another. */
    private void drag(float fromY, float toY) {
        // Touches go to the refresh layout around the pager, so the same drag can page the feed or
        // pull it. One DOWN, eight MOVEs 10 ms apart and an UP at 90 ms; drag(1000, 200) moves 100
        // px per step, upward.
        View feed = activity.findViewById(R.id.smart_refresh);
        long down = SystemClock.uptimeMillis();
        feed.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, fromY, 0));
        for (int i = 1; i <= 8; i++) {
            feed.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 300, fromY + (toY - fromY) * i / 8, 0));
        }
        feed.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, 300, toY, 0));
    }

    private void openAtSecondVideo() throws InterruptedException {
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        // Dragging up from 1000 to 200 swipes to the next video.
        drag(1000, 200);
        waitFor("the second video plays", () -> playing(1));
    }

    @Test
    public void openingTheTabPlaysTheFirstVideoAndATapPausesIt() throws Exception {
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view_v2).getVisibility());
        assertEquals("Video 1", title(0));
        assertEquals(View.GONE, page(0).findViewById(R.id.ll_answer).getVisibility());

        page(0).findViewById(R.id.video_player_view).performClick();
        // The click's effect is posted, so the looper runs before playing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playing(0));
    }

    @Test
    public void leavingTheTabPausesTheVideoAndComingBackPlaysIt() throws Exception {
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        VideoSecondFragment tab = (VideoSecondFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Hiding the tab through its visibility hint stands for switching to another tab; the hint
        // then turns true to come back.
        tab.setUserVisibleHint(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playing(0));
        tab.setUserVisibleHint(true);
        waitFor("the first video plays again", () -> playing(0));
    }

    @Test
    public void theTabOpenedAgainAfterClosingPlaysAgain() throws Exception {
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        // The first activity is fully destroyed before a fresh one opens, so the second tab must
        // start its player from nothing.
        controller.pause().stop().destroy();
        openVideoTab();
        waitFor("the first video plays again", () -> playing(0));
    }

    @Test
    public void swipingUpPlaysTheSecondVideoAndStopsTheFirst() throws Exception {
        openAtSecondVideo();
        assertEquals(1, pager().getCurrentItem());
        assertEquals("Video 2", title(1));
        assertFalse(playing(0));
    }

    @Test
    public void theRightAnswerShowsRightAndIsFinal() throws Exception {
        openAtSecondVideo();
        View page = page(1);
        assertEquals("Which one barks?", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TextView dog = page.findViewById(R.id.tv_option_2);
        assertEquals("Dog", dog.getText().toString());

        // getCreatedFromResId names the drawable a background came from. Tapping Dog, the right
        // option, gives the right mark and green text.
        page.findViewById(R.id.rl_option_2).performClick();
        assertEquals(R.drawable.icon_option_right_v2, shadowOf(page.findViewById(R.id.rl_option_2).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#63F0AD"), dog.getCurrentTextColor());

        // A later tap on Cat leaves option 1 at its plain background, which shows the first answer
        // stands.
        page.findViewById(R.id.rl_option_1).performClick();
        assertEquals(R.drawable.shape_cc00353c_crn10, shadowOf(page.findViewById(R.id.rl_option_1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aWrongAnswerShowsWrong() throws Exception {
        openAtSecondVideo();
        View page = page(1);
        // Cat is the wrong answer on video 2, so its option takes the refuse mark and red text.
        page.findViewById(R.id.rl_option_1).performClick();
        assertEquals(R.drawable.icon_option_refuse_v2, shadowOf(page.findViewById(R.id.rl_option_1).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#FF3535"), ((TextView) page.findViewById(R.id.tv_option_1)).getCurrentTextColor());
    }

    /** Answers revealed (the host's setAnswersRevealed): a question with one option shows no mark. */
    @Test
    public void revealingAnswersKeepsAQuestionWithOneOption() throws Exception {
        // Video 2 gets the single option Cat.
        pages.put(1, "[" + video(1, null) + "," + video(2, "Cat") + "]");
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        // The shared engine's reveal flag reaches the already bound second page. Its answer block
        // shows while both option images stay gone.
        VideoPlayerEngine.INSTANCE.setAnswersRevealed(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.iv_ad_img_1).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.iv_ad_img_2).getVisibility());
    }

    @Test
    public void pullingUpAtTheLastVideoLoadsTheNextPage() throws Exception {
        // Page 1 holds a single video, so the pager starts with one item and a pull-up at its end
        // asks for page 2.
        pages.put(1, "[" + video(1, null) + "]");
        openVideoTab();
        waitFor("the first video plays", () -> playing(0));
        assertEquals(1, pager().getAdapter().getItemCount());
        drag(1000, 200);
        // Three items: one from page 1 plus two from page 2. The latest toast must be the text the
        // feed shows after that load.
        waitFor("the second page is in", () -> pager().getAdapter().getItemCount() == 3);
        assertEquals("视频加载成功", ShadowToast.getTextOfLatestToast());
        // The second drag swipes to position 1, which is video 3, the first video of page 2.
        drag(1000, 200);
        waitFor("the second page's first video plays", () -> playing(1));
        assertEquals("Video 3", title(1));
    }

    /** A pull-down refresh: a server error ends it and keeps the feed; the next one brings the new feed. */
    @Test
    public void pullingDownRefreshesTheFeedAndAServerErrorKeepsIt() throws Exception {
        openVideoTab();
        // A count of 4 (2 + 2) means page 2 loaded on its own after page 1, before any drag.
        waitFor("the first video plays and the next page is in", () -> playing(0) && pager().getAdapter().getItemCount() == 4);
        // The next feed request gets a 500. The drag from 200 down to 1000 pulls to refresh, which
        // counts as ended once the pager's translation is back at 0.
        failNext = true;
        drag(200, 1000);
        waitFor("the refresh ends", () -> pager().getTranslationY() == 0f);
        // failNext being clear shows the refresh request did reach the server; video 1 is still
        // shown and still playing after the error.
        assertFalse(failNext);
        assertEquals("Video 1", title(0));
        assertTrue(playing(0));

        // Page 1 now answers videos 5 and 6, so a successful refresh replaces the whole feed and
        // plays video 5 first.
        pages.put(1, "[" + video(5, null) + "," + video(6, null) + "]");
        drag(200, 1000);
        waitFor("the new first video plays", () -> page(0) != null && "Video 5".equals(title(0)) && playing(0));
        assertEquals(0f, pager().getTranslationY(), 0f);
    }
}
