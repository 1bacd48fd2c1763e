/*
 * Drives the browser home tab under Robolectric. Each test stores a text zoom and shows a
 * ReviewHomeFragment in a plain host through BrowserTestSupport. It then taps tiles, search
 * controls or tool links and checks the WebView shadow, the grid adapter and what back presses
 * return. The helpers find the current home content as the fragment at R.id.ax0 in the first
 * page's child fragment manager, and look it up again after each navigation because the search
 * page takes that slot. A MockWebServer is bound through a rule, a reflective reset clears the
 * view-model factory before each test, and every host is destroyed after each test.
 */
package com.solvotor.shortvideo.module.browser;

import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.idArgs;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.idle;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.settle;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.showTab;
import static com.solvotor.shortvideo.module.browser.BrowserTestSupport.storeTextZoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elredex.server.ctscensus.R;
import com.obraren.tool.web.WebPageActivity;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.databinding.FragmentReviewHomeBinding;
import com.solvotor.shortvideo.module.browser.search.SearchIndexFragment;
import com.solvotor.shortvideo.module.fake.QudiandianHomeFrg;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The browser home tab: tiles, pages, fast add, search, tools home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowserTabTest {
    /**
     * Bound to the app's server domain by the rule below, so the tools home's tool entry is
     * expected to point at this server's root URL.
     */
    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);

    /**
     * The default view-model factory keeps the first Application it was given, and with it the
     * search history of earlier tests; each test is a new process with its own.
     */
    @Before
    public void forgetEarlierApplications() throws ReflectiveOperationException {
        // The field is static, so setting it needs no receiver; the next request for the default
        // factory then builds a new one for this test's Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // showTab and fromSavedState each open a new host; all of them are torn down here so that
        // none carries over into the next test.
        BrowserTestSupport.closeHosts();
    }

    /** The arguments MainActivity gives the home tab. */
    private static Bundle mainActivityArgs(int id) {
        // Empty url and title "Home", as the pager passes them; as the tiles test shows, id 174
        // given this way still yields the tiles home and not the tools home.
        return AppTestSupport.tabArguments(id, "", "Home");
    }

    private static Fragment home(ReviewHomeFragment tab) {
        // Only the tab's first page is used. Its child fragment manager holds the home content at
        // R.id.ax0, and the search page replaces it there once opened, so the result changes with
        // navigation.
        return tab.homeFragments.get(0).getChildFragmentManager().findFragmentById(R.id.ax0);
    }

    private static View view(Fragment fragment, int id) {
        // requireView throws if the fragment has no view yet, so this is only usable once the
        // fragment has been created.
        return fragment.requireView().findViewById(id);
    }

    private static RecyclerView grid(ReviewHomeFragment tab) {
        return (RecyclerView) view(home(tab), R.id.aoh);
    }

    private static View cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, and this
        // line then throws NullPointerException, so the tests rely on the configured screen size
        // showing every cell.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Fragment openSearch(ReviewHomeFragment tab) {
        // The click swaps the tiles for the search page. Idling runs that transaction before the
        // fresh lookup.
        view(home(tab), R.id.a9d).performClick();
        idle();
        return home(tab);
    }

    private static void search(Fragment searchPage, String words) {
        ((EditText) view(searchPage, R.id.et_search)).setText(words);
        // The submit writes the history through the work thread, so settle is used here rather
        // than a single idle.
        view(searchPage, R.id.search_submit).performClick();
        settle();
    }

    private static List<String> history(Fragment searchPage) {
        RecyclerView list = (RecyclerView) view(searchPage, R.id.rv_history);
        List<String> words = new ArrayList<>();
        // Only the laid-out rows are read, in display order; the tests expect the newest search
        // first.
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(text(list.getChildAt(i)));
        }
        return words;
    }

    @Test
    public void onAFreshDeviceThePageStopsAtItsTextZoom() {
        // Nothing stores the text zoom here, so showing the tab throws NumberFormatException;
        // every other test calls storeTextZoom first.
        assertThrows(NumberFormatException.class, () -> showTab(mainActivityArgs(1)));
    }

    @Test
    public void tabsOneAnd174ShowTheirHomeContent() {
        storeTextZoom();
        ReviewHomeFragment tiles = showTab(mainActivityArgs(1));
        assertTrue(home(tiles) instanceof HomeInnerFragment);
        // Seven cells: six sites, followed by the "+" tile at position 6 that opens fast add.
        assertEquals(7, grid(tiles).getAdapter().getItemCount());
        assertEquals("News", text(cell(grid(tiles), 0)));
        assertEquals("+", text(cell(grid(tiles), 6)));

        // MainActivity's url and title go under the id's hidden key too: the id does not reach the tab
        assertTrue(home(showTab(mainActivityArgs(174))) instanceof HomeInnerFragment);
        // With the id alone under its key, 174 reaches the home content and selects the tools
        // home.
        assertTrue(home(showTab(idArgs(174))) instanceof QudiandianHomeFrg);
    }

    @Test
    public void aTileOpensItsPageAndBackGoesThroughHistoryToTheTiles() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        // The cast gives access to the tab's progress bar and its refresh and stop buttons.
        FragmentReviewHomeBinding bar = (FragmentReviewHomeBinding) tab.binding;
        HomeFragment page = tab.homeFragments.get(0);
        // Cell 2 loads maps.example.org into the first page's WebView, and the tiles container is
        // hidden.
        cell(grid(tab), 2).performClick();
        idle();
        WebView web = page.getWebView();
        assertEquals("https://maps.example.org/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ax0).getVisibility());

        // Progress goes through the WebChromeClient that the page installed; a report of 40 shows
        // as 40 on the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        idle();
        assertEquals(40, bar.progressBar.getProgress());
        // At 100 the bar resets to 0, and the refresh button replaces the stop button.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        idle();
        assertEquals(0, bar.progressBar.getProgress());
        assertEquals(View.VISIBLE, bar.refreshButton.getVisibility());
        assertEquals(View.INVISIBLE, bar.stopButton.getVisibility());
        bar.refreshButton.performClick();
        // One click on refresh gives exactly one reload of the current page.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // links of the page load in it; other schemes stop at the hidden scheme prefixes (HomeFragment.java:315)
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://maps.example.org/route"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:123"));
        // The tel: link is consumed without starting any activity, so it is neither loaded nor
        // handed to another app.
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());

        // Two history entries let the first back press go back inside the page.
        shadowOf(web).pushEntryToHistory("https://maps.example.org/");
        shadowOf(web).pushEntryToHistory("https://maps.example.org/route");
        // The WebView can go back, so the tab consumes the press with a single goBack.
        assertTrue(tab.onBackPressed());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The second press still returns true, but now hides the WebView and brings the tiles
        // back.
        assertTrue(tab.onBackPressed());
        idle();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.ax0).getVisibility());
        // On the tiles nothing is left to go back to, so the press is left to the activity.
        assertFalse(tab.onBackPressed());
    }

    @Test
    public void aPageMadeAgainFromItsSavedStateShowsWhatItShowed() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        HomeFragment page = tab.homeFragments.get(0);
        // Restored before any tile was tapped: the page starts inactive and shows its tiles.
        HomeFragment again = fromSavedState(page);
        assertTrue(again.isWebInactive());
        assertEquals(View.GONE, again.getWebView().getVisibility());
        assertEquals(View.VISIBLE, again.requireView().findViewById(R.id.ax0).getVisibility());

        // Once a tile has opened a page, the saved state carries the active web page into the new
        // instance.
        cell(grid(tab), 2).performClick();
        idle();
        again = fromSavedState(page);
        assertFalse(again.isWebInactive());
        assertEquals(View.VISIBLE, again.getWebView().getVisibility());
    }

    /** A new page from the page's saved state, as a rotation or a process restore makes it. */
    private static HomeFragment fromSavedState(HomeFragment page) {
        HomeFragment again = new HomeFragment();
        again.setArguments(page.getArguments());
        // saveFragmentInstanceState needs the page to still be added to its manager. The Bundle it
        // returns becomes the new fragment's initial state.
        again.setInitialSavedState(page.getParentFragmentManager().saveFragmentInstanceState(page));
        // A bare View is set as placeholder before the fragment is attached.
        again.setPlaceholderView(new View(page.requireContext()));
        // A new host is used, so the original page stays attached and can be saved a second time
        // later in the test.
        BrowserTestSupport.host().getSupportFragmentManager().beginTransaction()
                .add(BrowserHostActivity.CONTAINER, again).commitNow();
        idle();
        return again;
    }

    @Test
    public void aTapOnThePagerInTheOverviewShowsThePageFullScreen() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        FragmentReviewHomeBinding bar = (FragmentReviewHomeBinding) tab.binding;
        // nothing in the tree opens the overview yet: the pager is put there as it would be
        bar.viewPager.setFullScreen(false);
        bar.overviewPanel.setVisibility(View.VISIBLE);
        // Down and up at the same point and time make a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        bar.viewPager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar.viewPager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap hides the overview panel, leaving the pager full screen.
        assertEquals(View.INVISIBLE, bar.overviewPanel.getVisibility());
    }

    @Test
    public void aTileIsAddedThroughFastAddAndOneRemoved() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        Activity host = tab.requireActivity();
        RecyclerView grid = grid(tab);
        // Position 6 is the "+" tile. It starts fast add for a result instead of loading a page.
        cell(grid, 6).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Fast add is built from the exact intent the tile started, so it sees the same extras.
        LoveVideoFastAddAct fastAdd = Robolectric.buildActivity(LoveVideoFastAddAct.class, started.intent).setup().get();
        ListView list = fastAdd.findViewById(R.id.l0);
        // The first site is already on the grid, so its add button is disabled.
        assertFalse(list.getChildAt(0).findViewById(R.id.fast_add_button).isEnabled());
        // Row 6 is Sports, which is not yet on the grid.
        View sports = list.getChildAt(6);
        assertEquals("Sports", text(sports.findViewById(R.id.fast_add_title)));
        sports.findViewById(R.id.fast_add_button).performClick();
        // Adding a site finishes fast add with a result.
        assertTrue(fastAdd.isFinishing());
        // The result is delivered back to the host as the framework would deliver it, and the home
        // content turns it into a tile.
        shadowOf(host).receiveResult(started.intent, shadowOf(fastAdd).getResultCode(), shadowOf(fastAdd).getResultIntent());
        idle();
        // Eight cells: the seven before, plus Sports inserted at position 6 ahead of the "+" tile.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Sports", text(cell(grid, 6)));

        // A long click removes the tile, so Mail moves from position 1 to 0 and the count drops
        // back to seven.
        cell(grid, 0).performLongClick();
        idle();
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals("Mail", text(cell(grid, 0)));
        // A fresh fast add reflects the new grid: the removed first site can be added again, and
        // Sports can no longer be added.
        LoveVideoFastAddAct again = Robolectric.buildActivity(LoveVideoFastAddAct.class, started.intent).setup().get();
        ListView sites = again.findViewById(R.id.l0);
        assertTrue(sites.getChildAt(0).findViewById(R.id.fast_add_button).isEnabled());
        assertFalse(sites.getChildAt(6).findViewById(R.id.fast_add_button).isEnabled());
    }

    @Test
    public void theGridTakesNoMoreThanTenTiles() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        RecyclerView grid = grid(tab);
        // Sites 6 to 10 go straight through onActivityResult with request code 0, which is five
        // adds without opening fast add.
        for (int site = 6; site < 11; site++) {
            home(tab).onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""), site));
        }
        idle();
        // Six sites plus five adds would be eleven tiles, but the grid keeps ten and puts "+" at
        // position 10, so one of the adds does not become a tile.
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals("Food", text(cell(grid, 9)));
        assertEquals("+", text(cell(grid, 10)));
    }

    @Test
    public void twoSearchesGoToTheHistoryWhichIsCleared() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        // The WebView belongs to the page, not to the search page, so it is captured before
        // searching.
        WebView web = tab.homeFragments.get(0).getWebView();
        Fragment searchPage = openSearch(tab);
        assertTrue(searchPage instanceof SearchIndexFragment);
        search(searchPage, "cats");
        // the search engine's address is a hidden string: the words alone go to the page
        assertEquals("cats", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        // One back press from the results closes the page and also skips the search page,
        // returning to the tiles.
        assertTrue(tab.onBackPressed());
        idle();
        assertTrue(home(tab) instanceof HomeInnerFragment);

        searchPage = openSearch(tab);
        // The first search has been stored.
        assertEquals(Arrays.asList("cats"), history(searchPage));
        search(searchPage, "dogs");
        assertEquals("dogs", shadowOf(web).getLastLoadedUrl());
        tab.onBackPressed();
        idle();
        searchPage = openSearch(tab);
        // Newest first: "dogs" was searched after "cats".
        assertEquals(Arrays.asList("dogs", "cats"), history(searchPage));
        ((RecyclerView) view(searchPage, R.id.rv_history)).getChildAt(1).performClick();
        idle();
        // Tapping the history row at index 1 runs that search again, without typing.
        assertEquals("cats", shadowOf(web).getLastLoadedUrl());

        tab.onBackPressed();
        idle();
        searchPage = openSearch(tab);
        // The delete icon asks for confirmation in an AlertDialog, and the history is cleared by
        // its positive button.
        view(searchPage, R.id.iv_delete_history).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Clearing is awaited with settle, in the same way as a search.
        settle();
        assertEquals(0, history(searchPage).size());
    }

    @Test
    public void theSearchPageFollowsTheHistoryWhenItShowsAgain() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        Fragment searchPage = openSearch(tab);
        search(searchPage, "cats");
        // back one step, to the search page (the back stack's names are hidden strings, so the
        // page's own back press takes every step at once)
        tab.homeFragments.get(0).getChildFragmentManager().popBackStackImmediate();
        settle();
        // The same instance is shown again, so its history list has to refresh when it reappears
        // rather than come from a new fragment.
        assertSame(searchPage, home(tab));
        RecyclerView list = (RecyclerView) view(searchPage, R.id.rv_history);
        // The adapter's count is checked here, not the laid-out rows, so it counts the one stored
        // search.
        assertEquals(1, list.getAdapter().getItemCount());
        view(searchPage, R.id.iv_delete_history).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Clearing empties the list of this same shown instance.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptySearchOnlyShowsAToast() {
        storeTextZoom();
        ReviewHomeFragment tab = showTab(mainActivityArgs(1));
        Fragment searchPage = openSearch(tab);
        // Two spaces count as an empty search.
        search(searchPage, "  ");
        assertTrue(ShadowToast.showedToast(""));
        // Nothing is loaded and nothing reaches the history.
        assertNull(shadowOf(tab.homeFragments.get(0).getWebView()).getLastLoadedUrl());
        assertEquals(0, history(searchPage).size());
    }

    @Test
    public void toolsHomeOpensQuickLinksToolPagesAndSearch() {
        storeTextZoom();
        // With the id under its key, 174 shows the tools home.
        ReviewHomeFragment tab = showTab(idArgs(174));
        WebView web = tab.homeFragments.get(0).getWebView();
        Fragment tools = home(tab);
        // A quick link loads into the page's own WebView and shows it.
        view(tools, R.id.tv_taobao).performClick();
        idle();
        // the quick links' sites are hidden strings
        assertEquals("", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        tab.onBackPressed();
        idle();

        // The ll_bmi entry does not load in the page; it starts a separate WebPageActivity aimed
        // at the mock server's root.
        view(tools, R.id.ll_bmi).performClick();
        Intent page = shadowOf(tools.requireActivity()).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url("/").toString(), page.getStringExtra(WebPageActivity.EXTRA_URL));

        // The search entry replaces the tools home with the same search page that the tiles home
        // opens.
        view(tools, R.id.ll_search).performClick();
        idle();
        assertTrue(home(tab) instanceof SearchIndexFragment);
    }
}
