package com.solvotor.shortvideo.module.fake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.elredex.server.ctscensus.R;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.BrowserHostActivity;
import com.solvotor.shortvideo.module.browser.ReviewHomeFragment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest {
    /** The server's signing key: its public half is the one EncodeUtils reads pages with. */
    private static final String SERVER_KEY = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBANBUI6tg/7h28PrpbBwAksPGPOn+MTyDCyZF7npIWnnb4zfFph5O3a7XhGQCgiBjDGHVHQKUf57zxT+II7SdAZ12EuLGhuu3XGhvE/TZOp1Ae8Pu5zCoQw98D1h32eWy3JwU9vx0wpFupO/kiIoL+0NWelgczntVuw92OAXtUYwTAgMBAAECgYEAni7lDqIOSaB2he5rWi/NQL3rTrjl5c6SzrLWyx7ZJCIkOxrmcajshm+6ZL3K1JCgvEA3UNg0txrdsMnMYr28lNXlyBrCPKC1Np3Q0XbuSxivkqU4zs1ZJNWZcoWuaG967G5abZyOBpJLs6qIU0OXklKFLelh14lHKc0gddED4SECQQD0gRHVJHT6Wxycu8+jGU3RN8/MB7Bd5UZUlIBlP3kZGq2h/KX435ooHX6OcqN3TK2tqwwrkXo4gODNGuzZJInpAkEA2h+mUry2KjvQJJOj0Y5/K6HvxQUTi6ZyEINvSLAFKobXocSJdfOjeFtv3R48XuWuuQ8A9rP4ltGcH57ou84smwJBAL9oX3Z1cOIg+5gzawwqngHAaHs4Nbh76YADNTSN6RZfDTi3mZLoMT1gQZfwZMnbDEfdlMxyubSMJ/BJOMuQ0CkCQC31t0T9sGCLw9rBJSZ1oQQflfbsj+bABo7GMv+c3ynLycmzMMeis5IbqiFsSoowWTVzHN/eogWdWwkqoZ1Y3vsCQQDdu52pddGK4YncTBtQhjg+zMwdc8rJVsepaCwhKka5m/R1ik8+ynECNiHBL4TsR4DIqumxijQRaOhPLv8Xmx0L";

    private final MockWebServer server = new MockWebServer();
    private final List<MockResponse> pages = new ArrayList<>();
    private BrowserHostActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/wallpaper/category")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":[{\"id\":1,\"name\":\"Nature\"},{\"id\":2,\"name\":\"City\"}]}");
                }
                if (!request.getMethod().equals("POST")) {
                    return new MockResponse().setResponseCode(404);   // the images
                }
                synchronized (pages) {
                    return pages.isEmpty() ? new MockResponse().setResponseCode(500) : pages.remove(0);
                }
            }
        });
        server.start();
        Utils.init(RuntimeEnvironment.getApplication());
        BucketSdk.init(RuntimeEnvironment.getApplication(), new BucketConfig.Builder().commonDomain(server.url("/").toString()).build());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(""), "100").commit();
        activity = Robolectric.buildActivity(BrowserHostActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A page of records as the server sends it: the JSON encrypted with its private key. */
    private void servePage(int pageNumber, int count) throws Exception {
        StringBuilder json = new StringBuilder("{\"pages\":3,\"records\":[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"sourceUrl\":\"").append(server.url("/full/" + pageNumber + "-" + i))
                    .append("\",\"sourceUrlSmall\":\"").append(server.url("/small/" + pageNumber + "-" + i)).append("\",\"type\":1}");
        }
        json.append("]}");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(SERVER_KEY, Base64.NO_WRAP))));
        byte[] plain = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < plain.length; i += 117) {
            out.write(cipher.doFinal(plain, i, Math.min(117, plain.length - i)));
        }
        String data = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        synchronized (pages) {
            pages.add(new MockResponse().setBody("{\"code\":0,\"data\":\"" + data + "\"}"));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() {
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    @Test
    public void wallpaperHome() throws Exception {
        ReviewHomeFragment tab = new ReviewHomeFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), 169);
        tab.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(BrowserHostActivity.CONTAINER, tab).commitNow();
        idle();
        Fragment home = tab.homeFragments.get(0).getChildFragmentManager().findFragmentById(R.id.ax2);
        System.out.println("home=" + home);
        try { settle(); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("requests=" + server.getRequestCount());
    }

    private static void pull(android.view.View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, 700, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, 700, 0));
    }

    @Test
    public void categoryPage() throws Exception {
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        WallPaperCategoryBean nature = new WallPaperCategoryBean();
        nature.setId(1);
        nature.setName("Nature");
        List<WallPaperCategoryBean> cats = new ArrayList<>();
        cats.add(nature);
        Fragment page = new QudiandianImgInnerAdapter(169, cats, host).createFragment(0);
        servePage(1, 20);
        activity.getSupportFragmentManager().beginTransaction().add(BrowserHostActivity.CONTAINER, page).commitNow();
        settle();
        RecyclerView grid = page.requireView().findViewById(R.id.recycler_view);
        System.out.println("items=" + grid.getAdapter().getItemCount() + " req=" + server.takeRequest().getBody().readUtf8());
        servePage(2, 20);
        grid.scrollBy(0, 100000);
        settle();
        grid.scrollBy(0, 100000);
        settle();
        System.out.println("items=" + grid.getAdapter().getItemCount() + " children=" + grid.getChildCount() + " last=" + grid.getChildAdapterPosition(grid.getChildAt(grid.getChildCount() - 1)));
        grid.scrollBy(0, -100000);
        settle();
        servePage(1, 20);
        pull(page.requireView().findViewById(R.id.refresh_layout));
        settle();
        System.out.println("after refresh items=" + grid.getAdapter().getItemCount());
        pull(page.requireView().findViewById(R.id.refresh_layout));
        settle();
        System.out.println("after error items=" + grid.getAdapter().getItemCount() + " reqs=" + server.getRequestCount());
        servePage(1, 5);
        pull(page.requireView().findViewById(R.id.refresh_layout));
        settle();
        System.out.println("after second refresh items=" + grid.getAdapter().getItemCount() + " reqs=" + server.getRequestCount());
        try {
            grid.getChildAt(0).findViewById(R.id.qv).performClick();
        } catch (Throwable t) { System.out.println("click: " + t); }
    }
}
