package com.solvotor.shortvideo.module.fuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.mine.MineTestSupport;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web tab shown in a host as MainActivity makes it for a tab of type 2. */
@RunWith(RobolectricTestRunner.class)
public class SceneSdkWebFragmentTest {
    @Test
    public void showsTheTabsPageAndGoesBackThroughItsLinks() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<html><body><a href=\"next.html\">next</a></body></html>"));
            server.start();
            String url = server.url("/tab.html").toString();
            // the tab's url, under the key MainActivity.kt:318 puts it
            Bundle arguments = new Bundle();
            arguments.putString(StringDecoder.decode(""), url);
            SceneSdkWebFragment fragment = new SceneSdkWebFragment();
            MineTestSupport.show(fragment, arguments);

            WebView webView = (WebView) fragment.requireView();
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            // Robolectric's WebView records the load without fetching; back: none behind the tab's
            // page, then one after a link is followed
            assertFalse(fragment.onBackPressed());
            shadowOf(webView).pushEntryToHistory(url);
            shadowOf(webView).pushEntryToHistory(server.url("/next.html").toString());
            assertTrue(fragment.onBackPressed());
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
        }
    }
}
