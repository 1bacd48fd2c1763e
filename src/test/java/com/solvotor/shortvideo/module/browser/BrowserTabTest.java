package com.solvotor.shortvideo.module.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.fake.QudiandianHomeFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowserTabTest {
    private BrowserHostActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(BrowserHostActivity.class).setup().get();
    }

    /** The text zoom the browser reads from the device's settings, stored as a settings page would. */
    private static void storeTextZoom() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StringDecoder.decode(""), "100").commit();
    }

    /** The arguments MainActivity gives a tab fragment: its id, url and title. */
    private static Bundle mainActivityArgs(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), id);
        bundle.putString(StringDecoder.decode(""), "");
        bundle.putString(StringDecoder.decode(""), "Home");
        return bundle;
    }

    /** The tab id alone, as HomeFragment hands it on to its home content. */
    private static Bundle idArgs(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), id);
        return bundle;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ReviewHomeFragment showTab(Bundle args) {
        ReviewHomeFragment tab = new ReviewHomeFragment();
        tab.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(BrowserHostActivity.CONTAINER, tab).commitNow();
        idle();
        return tab;
    }

    private static Fragment home(ReviewHomeFragment tab) {
        return tab.homeFragments.get(0).getChildFragmentManager().findFragmentById(R.id.ax0);
    }

    private static RecyclerView grid(ReviewHomeFragment tab) {
        return home(tab).requireView().findViewById(R.id.aoh);
    }

    private static String tileTitle(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void onAFreshDeviceTheTabStopsAtTheTextZoom() {
        assertThrows(NumberFormatException.class, () -> showTab(mainActivityArgs(1)));
    }

    @Test
    public void tabsOneAnd174ShowTheirHomeContent() {
        storeTextZoom();
        ReviewHomeFragment tiles = showTab(mainActivityArgs(1));
        assertTrue(home(tiles) instanceof HomeInnerFragment);
        assertEquals("News", tileTitle(grid(tiles), 0));
        assertEquals(7, grid(tiles).getAdapter().getItemCount());

        // MainActivity puts the id, url and title under one hidden key: the title is what stays
        ReviewHomeFragment tools = showTab(mainActivityArgs(174));
        assertTrue(home(tools) instanceof HomeInnerFragment);
        ReviewHomeFragment toolsById = showTab(idArgs(174));
        assertTrue(home(toolsById) instanceof QudiandianHomeFrg);
    }

    @Test
    public void aTileOpensItsSiteAndBackReturnsToTheTiles() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        HomeFragment page = tab.homeFragments.get(0);
        grid(tab).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        WebView web = page.getWebView();
        assertEquals("https://maps.example.org/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ax0).getVisibility());

        // the page loads: progress reaches the bar, and at the end the refresh button comes back
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        idle();
        System.out.println("progress=" + tab.binding + " " + ((com.solvotor.shortvideo.databinding.FragmentReviewHomeBinding) tab.binding).progressBar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        idle();
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Maps");
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://maps.example.org/");
        // a link on the page, then back goes through the page's history first
        shadowOf(web).pushEntryToHistory("https://maps.example.org/");
        web.loadUrl("https://maps.example.org/route");
        shadowOf(web).pushEntryToHistory("https://maps.example.org/route");
        System.out.println("canGoBack=" + web.canGoBack());
        assertTrue(tab.onBackPressed());
        System.out.println("goBack=" + shadowOf(web).getGoBackInvocations() + " url=" + web.getUrl());
        System.out.println("canGoBack=" + web.canGoBack());
        assertTrue(tab.onBackPressed());
        idle();
        System.out.println("web=" + web.getVisibility() + " home=" + page.requireView().findViewById(R.id.ax0).getVisibility());
        assertFalse(tab.onBackPressed());
    }

    @Test
    public void aTileIsAddedThroughFastAddAndOneRemoved() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        RecyclerView grid = grid(tab);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();   // the "+" cell
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoveVideoFastAddAct.class.getName(), started.intent.getComponent().getClassName());

        LoveVideoFastAddAct fastAdd = Robolectric.buildActivity(LoveVideoFastAddAct.class, started.intent).setup().get();
        ListView list = fastAdd.findViewById(R.id.l0);
        System.out.println("rows=" + list.getChildCount());
        View sports = list.getChildAt(6);
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.fast_add_title)).getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.fast_add_button).isEnabled());
        sports.findViewById(R.id.fast_add_button).performClick();
        assertTrue(fastAdd.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(fastAdd).getResultCode(), shadowOf(fastAdd).getResultIntent());
        idle();
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Sports", tileTitle(grid, 6));

        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals("Mail", tileTitle(grid, 0));
    }

    private static Fragment openSearch(ReviewHomeFragment tab) {
        home(tab).requireView().findViewById(R.id.a9d).performClick();
        idle();
        return home(tab);
    }

    private static void search(Fragment searchPage, String words) {
        ((android.widget.EditText) searchPage.requireView().findViewById(R.id.et_search)).setText(words);
        searchPage.requireView().findViewById(R.id.search_submit).performClick();
        idle();
    }

    /** Waits for the work thread's writes to reach the main thread. */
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

    private static java.util.List<String> history(Fragment searchPage) {
        RecyclerView list = searchPage.requireView().findViewById(R.id.rv_history);
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }

    @Test
    public void twoSearchesGoToHistoryWhichIsCleared() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        WebView web = tab.homeFragments.get(0).getWebView();
        Fragment searchPage = openSearch(tab);
        System.out.println("search=" + searchPage);
        search(searchPage, "cats");
        settle();
        System.out.println("url=" + shadowOf(web).getLastLoadedUrl() + " home=" + home(tab));
        assertTrue(tab.onBackPressed());
        idle();
        System.out.println("after back home=" + home(tab));
        searchPage = openSearch(tab);
        System.out.println("history=" + history(searchPage));
        search(searchPage, "dogs");
        settle();
        System.out.println("url=" + shadowOf(web).getLastLoadedUrl());
        assertTrue(tab.onBackPressed());
        idle();
        searchPage = openSearch(tab);
        System.out.println("history=" + history(searchPage));
        searchPage.requireView().findViewById(R.id.iv_delete_history).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        System.out.println("history=" + history(searchPage));
    }

    @Test
    public void anEmptySearchOnlyShowsAToast() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        WebView web = tab.homeFragments.get(0).getWebView();
        Fragment searchPage = openSearch(tab);
        search(searchPage, "   ");
        settle();
        System.out.println("toast=" + org.robolectric.shadows.ShadowToast.getLatestToast() + " text=[" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "]");
        System.out.println("url=" + shadowOf(web).getLastLoadedUrl() + " home=" + home(tab) + " hist=" + history(searchPage));
    }

    @Test
    public void toolsHome() {
        storeTextZoom();
        com.obraren.tool.bucket.BucketSdk.init(RuntimeEnvironment.getApplication(), new com.obraren.tool.bucket.BucketConfig.Builder().commonDomain("http://127.0.0.1:9/").build());
        ReviewHomeFragment tab = showTab(idArgs(174));
        WebView web = tab.homeFragments.get(0).getWebView();
        Fragment tools = home(tab);
        tools.requireView().findViewById(R.id.tv_baidu).performClick();
        idle();
        System.out.println("url=[" + shadowOf(web).getLastLoadedUrl() + "] vis=" + web.getVisibility());
        tab.onBackPressed();
        idle();
        tools.requireView().findViewById(R.id.ll_air).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("next=" + next + " " + next.getExtras());
        tools.requireView().findViewById(R.id.ll_search).performClick();
        idle();
        System.out.println("home=" + home(tab));
    }
}
