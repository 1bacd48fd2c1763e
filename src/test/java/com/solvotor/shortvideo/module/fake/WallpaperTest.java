/*
 * Tests the wallpaper screens against a MockWebServer whose dispatcher serves three kinds of
 * request. The category list gets fixed JSON, non-POST requests such as thumbnails get 404, and
 * each POST takes the next queued page, or a 500 when the queue is empty. servePage builds a page
 * of records, encrypts it block by block with the embedded private key and queues it, so the app's
 * decryption runs on real cipher text. showCategoryPage puts one category's page from
 * QudiandianImgInnerAdapter in a plain host, and pullDown drags its refresh layout. pageRequests
 * counts the POSTs so tests can tell how many pages were asked for.
 */
package com.solvotor.shortvideo.module.fake;

import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.idArgs;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.idle;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.settle;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.showTab;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.storeTextZoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.BrowserHostActivity;
import com.solvotor.shortvideo.module.browser.BrowserTestSupport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wallpapers: the home, a category's pages, the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest {
    /** The server's signing key: EncodeUtils reads pages with its public half. */
    private static final String SERVER_KEY = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgCSUtUXCBMJZ3rt/5c02EbnwTsLasZWDPx+ZJgLVpDJ5vyQPaxo8hcSqt8I5y8FmKGJvcSfTTQIYZIFs04stB+QV1MhWE46NbBOlgl3JAbmF/VZTs9Ft0Bi1wMrYx77D0v59cRy7ToY8ia9qaKphJ/alTxU+6PPnxtuqjuMkm98DTVwHIzYOsGGEDTUdNKOno1rKqVMSjI4nx9gKm/GJV1yHlky1k3GcnVGwz3NHBLdMxucubhkoc+3VP9A8ETeqDE8QCs9rhxmkOtBAs29sEFbqPjWZCA0Vq2J3DipRkhdkpS9lt3AOBSWpuAjzH325O1dwWjUGuOIu6yYC9WRopWJIhvz16cOCj6ektMB2GWMEFG6wZCVTDQ9Aibdx4+mDI3TM5/YX4Mb4JSYpWTaJ3cLRl2w/HL509tkSM3WuqQ5KO7gemdfdKf2oLJJGefMQNqnMgAG6n+lGvp4SaoMJPGs8N8/V8UhoQUFa5AlVLAmMULOAsdHcvUMioIdyKss3D04VzLueK5P5kN5eqVfQ53eu51ickSFHW9aM6K0nAQo+8hiljwozgBBpJi9Gbu19VMASFJX8TDwIOi4kLVgXL0gRFjiXMpfEAgkhAbqfuVHY/YINZfP8XlZFG33w4I7zCPHb7cBXOO0rVNgnkwfd+vCGx8FPu+w1kjWwcjfUVldh3MrdoUaKwnkILAbQJ/upjMjFkhmxO6F2ioARSGrj72oroJD4NqeDRpBchi+qAzav8kVHaeobUmrJtr5i/A8xe0+jzBTDxEUC7UvO3DXmkezgwWSeSrCHz8Rbp2P";

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    /**
     * Pages are queued by the test thread and taken by the dispatcher on the server's thread, in
     * order.
     */
    private final List<MockResponse> pages = new ArrayList<>();
    /**
     * Counts every POST, including those answered with 500.
     */
    private int pageRequests;

    @Before
    public void setUp() {
        // Installed before any screen is shown, so the first request already finds it.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The category list is answered identically on every call, with two categories.
                if (request.getPath().equals("/wallpaper/category")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":[{\"id\":1,\"name\":\"Nature\"},{\"id\":2,\"name\":\"City\"}]}");
                }
                if (!request.getMethod().equals("POST")) {
                    return new MockResponse().setResponseCode(404);   // thumbnails
                }
                // servePage adds to the list from the test thread, so both sides lock on it.
                synchronized (pages) {
                    pageRequests++;
                    // Each POST consumes one queued page; the 500 when none is left is what the
                    // refresh test relies on.
                    return pages.isEmpty() ? new MockResponse().setResponseCode(500) : pages.remove(0);
                }
            }
        });
    }

    @After
    public void tearDown() {
        // Destroys the hosts opened through showCategoryPage or showTab.
        BrowserTestSupport.closeHosts();
    }

    /** A page of records as the server sends it: the JSON encrypted with its private key. */
    private void servePage(String name, int count) throws Exception {
        // Every body reports 3 pages, and every record's full and small URLs point at the mock
        // server, where their GETs fall to the 404 branch.
        StringBuilder json = new StringBuilder("{\"pages\":3,\"records\":[");
        for (int i = 0; i < count; i++) {
            // For example, servePage("a", 2) writes two records, for /full/a0 with /small/a0 and
            // /full/a1 with /small/a1, joined by a single comma.
            json.append(i == 0 ? "" : ",").append("{\"sourceUrl\":\"").append(server.url("/full/" + name + i))
                    .append("\",\"sourceUrlSmall\":\"").append(server.url("/small/" + name + i)).append("\",\"type\":1}");
        }
        byte[] plain = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The key is PKCS#8 DER, Base64 without line breaks.
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(SERVER_KEY, Base64.NO_WRAP))));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The plain bytes are cut into blocks of at most 117 bytes, each encrypted on its own and
        // appended. For example, 300 bytes become blocks of 117, 117 and 66.
        for (int i = 0; i < plain.length; i += 117) {
            out.write(cipher.doFinal(plain, i, Math.min(117, plain.length - i)));
        }
        // The joined cipher blocks are Base64-encoded and sent as the string value of data, with
        // code 0.
        String data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        synchronized (pages) {
            pages.add(new MockResponse().setBody("{\"code\":0,\"data\":\"" + data + "\"}"));
        }
    }

    /** A category's page as the home's pager makes it (QudiandianImgInnerAdapter), in a plain host. */
    private Fragment showCategoryPage() {
        BrowserHostActivity host = BrowserTestSupport.host();
        // The adapter is given a plain, attached Fragment as its parent; it is added by tag, with
        // no container.
        Fragment home = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();
        WallPaperCategoryBean nature = new WallPaperCategoryBean();
        nature.setId(1);
        nature.setName("Nature");
        List<WallPaperCategoryBean> categories = new ArrayList<>();
        categories.add(nature);
        // 169 is the same id the home test shows the tab with; createFragment(0) makes the page
        // for the single category, Nature with id 1.
        Fragment page = new QudiandianImgInnerAdapter(169, categories, home).createFragment(0);
        host.getSupportFragmentManager().beginTransaction().add(BrowserHostActivity.CONTAINER, page).commitNow();
        // settle lets the first POST return and be decrypted and bound before the page is used.
        settle();
        return page;
    }

    private static void pullDown(View layout) {
        // A 600-pixel drag downward over 150 ms, then a release at the bottom.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        settle();
    }

    @Test
    public void theHomeAsksForCategoriesAndStopsAtItsLabelColours() throws Exception {
        storeTextZoom();
        // With the text zoom stored, the home still throws StringIndexOutOfBoundsException once
        // the categories arrive and it applies its label colours.
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            showTab(idArgs(169));
            settle();
        });
        // The category request is made before the throw.
        assertEquals("/wallpaper/category", server.takeRequest().getPath());
    }

    @Test
    public void aCategoryPagesOnRefreshesAndGetsOverAServerError() throws Exception {
        servePage("a", 20);
        Fragment page = showCategoryPage();
        RecyclerView grid = page.requireView().findViewById(R.id.recycler_view);
        View refresh = page.requireView().findViewById(R.id.refresh_layout);
        // The first page gives 20 records.
        assertEquals(20, grid.getAdapter().getItemCount());
        List<String> inserted = new ArrayList<>();
        // Records each insert as start+count, to check how the next page is reported to the grid.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        // Queued before the scroll, so the load-more request finds it.
        servePage("b", 20);
        // Scrolling far past the end makes the page ask for the next page.
        grid.scrollBy(0, 100000);
        settle();
        assertEquals(40, grid.getAdapter().getItemCount());
        // the next page is told to the grid as inserted after the first
        assertEquals(Arrays.asList("20+20"), inserted);
        grid.scrollToPosition(39);
        idle();
        // The last of the 40 items can be laid out and bound.
        assertTrue(grid.findViewHolderForAdapterPosition(39) != null);

        // Back to the top so that the pull-down can start a refresh.
        grid.scrollBy(0, -100000);
        servePage("c", 20);
        pullDown(refresh);
        // Three POSTs: the first load, the load more, and the refresh.
        assertEquals(3, pageRequests);
        // The refresh replaces all 40 items with page c's 20.
        assertEquals(20, grid.getAdapter().getItemCount());

        pullDown(refresh);   // the server fails this once
        assertEquals(4, pageRequests);
        // The failed refresh counts a request but leaves the 20 items shown.
        assertEquals(20, grid.getAdapter().getItemCount());
        servePage("d", 5);
        pullDown(refresh);
        assertEquals(5, pageRequests);
        // A page of five replaces the list completely, so the count follows the page's size.
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    @Test
    public void aWallpaperOpensFullScreenAndClosesOnATap() throws Exception {
        servePage("a", 4);
        Fragment page = showCategoryPage();
        RecyclerView grid = page.requireView().findViewById(R.id.recycler_view);
        // the detail's route path and its extra's key are hidden strings (ImgSecInnerItemClickListener.kt:13)
        assertThrows(HandlerException.class, () -> grid.getChildAt(0).findViewById(R.id.qv).performClick());

        // the detail as its route opens it
        ARouter.getInstance().build("/main/ImgdetailPage")
                .withString(StringDecoder.decode(""), server.url("/full/a0").toString()).navigation(page.requireActivity());
        // The route started an activity from the page's host, and its intent carries the URL
        // extra.
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        QudiandianImgPaperAct detail = Robolectric.buildActivity(QudiandianImgPaperAct.class, started).setup().get();
        // imgUrl comes from the extra set on the route above.
        assertEquals(server.url("/full/a0").toString(), detail.imgUrl);
        assertFalse(detail.isFinishing());
        // A tap on the image finishes the detail.
        detail.findViewById(R.id.paper_image).performClick();
        assertTrue(detail.isFinishing());
    }
}
