/*
 * Hosts horizontally paged HomeFragment pages, each with a WebView, plus a title bar, progress bar
 * and refresh and stop buttons. initView creates the first page, installs a pager adapter that
 * reads homeFragments directly, and subscribes observers to bus channels; those observers read
 * this fragment's binding, webView and homeFragments fields. Tapping the pager layout expands the
 * current page to full screen and makes its WebView the one that the toolbar buttons and title act
 * on. Back presses go to the current page.
 */
package com.solvotor.shortvideo.module.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.databinding.FragmentReviewHomeBinding;
import com.solvotor.shortvideo.module.browser.bean.ReviewStateEvent;
import com.solvotor.shortvideo.module.browser.view.MyViewPager;
import com.obraren.tool.base.fragment.AbstractFragment;
import com.obraren.tool.core.bus.EventBus;

import java.util.LinkedList;
import java.util.List;

import unnamed.LoadRequest;

/**
 * 浏览器首页
 */
public class ReviewHomeFragment extends AbstractFragment {

    boolean active = true;
    /**
     * Set to the pager's current item on each layout tap that triggers full screen; -1 until the
     * first such tap.
     */
    int lastPageIndex = -1;
    /**
     * List shared with the pager adapter and the bus observers; a page's position in the list is
     * its pager index.
     */
    public List<HomeFragment> homeFragments = new LinkedList<HomeFragment>();
    /**
     * Assigned in enterFullScreen; the toolbar buttons, refreshCurrentPage and the progress
     * observer dereference it, so they expect it to have been set first.
     */
    WebView webView;

    /**
     * Both buttons act on whatever webView holds at click time, not on the page that was current
     * when the listeners were set.
     */
    private void setupToolbarButtons(){
        ((FragmentReviewHomeBinding) binding).refreshButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                webView.reload();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((FragmentReviewHomeBinding) binding).stopButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                webView.stopLoading();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Static entry point used by the layout-click listener, taking the fragment explicitly.
     */
    static void enterFullScreen(ReviewHomeFragment fragment) {
        int currentItem = ((FragmentReviewHomeBinding) fragment.binding).viewPager.getCurrentItem();
        if (currentItem < 0) {
            throw null;
        }
        // The current page's WebView becomes this fragment's webView and is switched to no
        // hardware or software layer before being shown full screen.
        fragment.webView = fragment.homeFragments.get(((FragmentReviewHomeBinding) fragment.binding).viewPager.getCurrentItem()).getWebView();
        fragment.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Only the current page's WebView is resumed; every other page's WebView is paused.
        // pauseTimers and resumeTimers affect all WebViews in the process, so the call made for
        // the last page in the list decides whether timers end up running.
        for (HomeFragment frag: fragment.homeFragments) {
            if (fragment.homeFragments.get(((FragmentReviewHomeBinding) fragment.binding).viewPager.getCurrentItem()).equals(frag)) {
                fragment.webView.onResume();
                fragment.webView.resumeTimers();
            } else {
                frag.getWebView().onPause();
                frag.getWebView().pauseTimers();
            }
        }
        ((FragmentReviewHomeBinding) fragment.binding).viewPager.setFullScreen(true);
        ((FragmentReviewHomeBinding) fragment.binding).viewPager.clearAnimation();
        ((FragmentReviewHomeBinding) fragment.binding).viewPager.animate()
                .translationY(0)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(0)
                .start();
        // Placeholder is shown unless the current page reports its web content inactive; it is not
        // hidden here in the other case.
        if (!fragment.homeFragments.get(((FragmentReviewHomeBinding) fragment.binding).viewPager.getCurrentItem()).isWebInactive()) {
            ((FragmentReviewHomeBinding) fragment.binding).placeholderView.setVisibility(View.VISIBLE);
        }
        ((FragmentReviewHomeBinding) fragment.binding).overviewPanel.setVisibility(View.INVISIBLE);

        // Runs after webView was switched, so the title is synced from the newly expanded page.
        fragment.refreshCurrentPage();
    }

    /**
     * Asks the current page to update its visibility, then copies webView's title into the title
     * text only when the two differ.
     */
    public void refreshCurrentPage() {
        int currentIndex = ((FragmentReviewHomeBinding) binding).viewPager.getCurrentItem();
        HomeFragment frag = homeFragments.get(currentIndex);
        frag.updateVisibility();
        if (!TextUtils.equals(((FragmentReviewHomeBinding) binding).titleText.getText(),webView.getTitle())) {
            ((FragmentReviewHomeBinding) binding).titleText.setText(webView.getTitle());
        }
    }

    @Override
    public void initView() {
        ((FragmentReviewHomeBinding) binding).viewPager.setOnLayoutClickListener(new MyViewPager.OnLayoutClickListener() {
            @Override
            public void onLayoutClick() {
                // Records which page was current at the moment of the tap, before the switch to
                // full screen.
                lastPageIndex = ((FragmentReviewHomeBinding) binding).viewPager.getCurrentItem();
                enterFullScreen(ReviewHomeFragment.this);
            }
        });

        ((ViewGroup) ((FragmentReviewHomeBinding) binding).viewPager.getParent()).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the pager's parent are re-dispatched to the pager, so swipes that
                // start around it still move pages.
                return ((FragmentReviewHomeBinding) binding).viewPager.dispatchTouchEvent(event);
            }}
        );
        ((FragmentReviewHomeBinding) binding).viewPager.setPageMargin((int) (45 * getContext().getResources().getDisplayMetrics().density + 0.5f));

        // The page margin set above is 45dp rounded to pixels: density 2.75 gives 123.75 plus 0.5,
        // truncated to 124. The pager then starts with this one page, whose arguments hold 0 under
        // one key and an int copied from this fragment's own arguments under another; getArguments
        // here throws if this fragment has none.
        HomeFragment home = new HomeFragment();
        Bundle arg = new Bundle();
        arg.putInt(StringDecoder.decode(""), 0);
        arg.putInt(StringDecoder.decode(""), this.getArguments().getInt(StringDecoder.decode("")));
        home.setArguments(arg);
        home.setPlaceholderView(((FragmentReviewHomeBinding) binding).placeholderView);
        homeFragments.add(home);
        ((FragmentReviewHomeBinding) binding).viewPager.setUpContainer(homeFragments.get(0).getCustomViewContainer());
        // An adapter is installed only if the pager has none; its count and items come straight
        // from homeFragments, so pages added to the list must be followed by notifyDataSetChanged
        // to appear.
        if (((FragmentReviewHomeBinding) binding).viewPager.getAdapter() == null) {
            ((FragmentReviewHomeBinding) binding).viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return homeFragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return homeFragments.get(position);
                }
            });
        }

        setupToolbarButtons();

        // An int argument selects the load-request observer: 175 or 169 routes requests to
        // SpecialModeObserver, any other value, including a missing key read as 0, to
        // HomeFragmentEventObserver, which loads into the current page.
        if(this.requireArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                this.requireArguments().getInt(StringDecoder.decode(""), 0) == 169){
            EventBus.observe(StringDecoder.decode(""), this, LoadRequest.class, new SpecialModeObserver(this));
        }else{
            EventBus.observe(StringDecoder.decode(""), this, LoadRequest.class, new HomeFragmentEventObserver(this));
        }
        // These subscriptions use this fragment as lifecycle owner, and each observer built here
        // holds this fragment and reads its fields when events arrive.
        EventBus.observeInt(StringDecoder.decode(""), this, new ReviewProgressObserver(this));

        EventBus.observeEvent(StringDecoder.decode(""), this, new PageStateObserver(this));
        EventBus.observe(StringDecoder.decode(""), this, ReviewStateEvent.class, new ReviewStateObserver(this));
        EventBus.observe(StringDecoder.decode(""), this, WebView.class, new WebViewEventObserver(this));
    }

    @Override
    protected ViewBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentReviewHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // The current page decides whether the back press was consumed.
        return homeFragments.get(((FragmentReviewHomeBinding) binding).viewPager.getCurrentItem()).onBackPressed();
    }
}
