/*
 * Shows either a WebView or a child fragment area, and switches between them as pages are loaded
 * and backed out of. loadRequest loads a URL, marks the web layer active and can push a child
 * fragment onto the back stack under backStackName; onBackPressed first walks WebView history,
 * then hides the web layer and pops that same entry. The child fragment type and its container
 * (R.id.ax0 or R.id.ax2) depend on an integer argument being 175 or 169, 174 or 168, or anything
 * else, and onCreateView, loadRequest, onActivityCreated, onBackPressed and updateVisibility each
 * repeat that check. The webActive flag is the shared state that updateVisibility reads, and it is
 * saved and restored along with the WebView state. Page progress, started URLs and the WebView
 * itself are posted on EventBus.
 */
package com.solvotor.shortvideo.module.browser;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.elredex.server.ctscensus.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.web.WebUrlInterceptor;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.base.BaseFragment;
import com.solvotor.shortvideo.module.fake.QudiandianHomeFrg;
import com.solvotor.shortvideo.module.fake.QudiandianImgFrg;
import com.obraren.tool.core.bus.EventBus;

import unnamed.HistoryRecorder;
import unnamed.LoadRequest;

/**
 * webView, homeContainer and imageContainer are only assigned in onCreateView, so loadRequest,
 * updateVisibility and onSaveInstanceState must not run before the view has been created.
 */
public class HomeFragment extends BaseFragment {
    public static final String ARG_TAB_INDEX = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String INNER_FRAGMENT_TAG = StringDecoder.decode("");
    public static final String FRAGMENT_TAG_PREFIX = StringDecoder.decode("");
    public static final String IMAGE_FRAGMENT_TAG_PREFIX = StringDecoder.decode("");

    /**
     * Set once in onCreateView; onActivityCreated adds the first child fragment only after this is
     * true.
     */
    private boolean viewCreated = false;
    /**
     * Kept for the life of the fragment: onCreateView inflates only while this is null, so the
     * WebView and its clients are set up once and the same view is returned on later calls.
     */
    private View rootView;
    /**
     * True while the WebView layer is shown. loadRequest sets it, onBackPressed clears it when
     * history runs out, and it is persisted under STATE_WEB_ACTIVE.
     */
    private boolean webActive = false;

    /**
     * Read from ARG_TAB_INDEX in onAttach and left at 0 when absent; it is appended to child tags,
     * e.g. FRAGMENT_TAG_PREFIX + 2 for tab 2.
     */
    private int fragmentIndex;
    /**
     * Chosen to match the child fragment type; onBackPressed pops to this name to undo the
     * transaction that loadRequest added.
     */
    private String backStackName;

    /**
     * Can be injected through setPlaceholderView; otherwise updateVisibility looks it up in the
     * host activity by R.id.aot.
     */
    private View placeholderView;

    private WebView webView;
    /**
     * Held from onShowFileChooser until onActivityResult answers request 13, then cleared so each
     * chooser gets exactly one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private FrameLayout customViewContainer;
    private ViewGroup homeContainer;
    /**
     * Set by loadRequest so that onPageFinished wipes the history. The loaded page then becomes
     * the first entry, where canGoBack is false and a back press hides the web layer.
     */
    private boolean clearHistoryPending;

    public HomeFragment() {
        StringDecoder.decode("");
    }


    public FrameLayout getCustomViewContainer() {
        return customViewContainer;
    }


    public WebView getWebView() {
        return webView;
    }


    public void setPlaceholderView(View view) {
        placeholderView = view;
    }

    private ViewGroup imageContainer;

    /**
     * Loads the request's URL into the WebView and shows the web layer. When replaceFragment is
     * set, it also swaps in a new child fragment whose back stack entry onBackPressed later pops.
     */
    public void loadRequest(final LoadRequest loadRequest){
        String url = loadRequest.url;
        clearHistoryPending = true;
        webView.loadUrl(url);
        // Passes the same WebView and URL to the SensorsData tracking helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        webActive = true;
        // webActive has to be set before this call, because updateVisibility reads it to decide
        // which layer to show.
        updateVisibility();
        if(loadRequest.replaceFragment) {
            getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + fragmentIndex);
            Fragment target;
            // Arguments 175 or 169 select the image fragment, 174 or 168 the other fragment, and
            // any other value the inner fragment; backStackName records the choice.
            if (getArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                    getArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                backStackName = StringDecoder.decode("");
                target = new QudiandianImgFrg();
            } else {
                if (getArguments().getInt(StringDecoder.decode(""), 0) == 174 ||
                        getArguments().getInt(StringDecoder.decode(""), 0) == 168) {
                    backStackName = StringDecoder.decode("");
                    target = new QudiandianHomeFrg();
                } else {
                    backStackName = INNER_FRAGMENT_TAG;
                    target = new HomeInnerFragment();
                }

            }
            // replace removes whatever child currently sits in the container. Adding the
            // transaction to the back stack under backStackName lets the later pop restore that
            // child.
            if (getArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                    getArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.ax2, target, IMAGE_FRAGMENT_TAG_PREFIX + fragmentIndex)
                        .addToBackStack(backStackName)
                        .commit();
            } else {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.ax0, target, FRAGMENT_TAG_PREFIX + fragmentIndex)
                        .addToBackStack(backStackName)
                        .commit();
            }
        }
    }


    /**
     * Adds the root child fragment once, and only while the fragment is visible to the user and
     * its view exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && viewCreated) {
            new StringBuilder().append(StringDecoder.decode(""))
                    .append(getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + fragmentIndex))
                    .append(StringDecoder.decode(""))
                    .append(fragmentIndex)
                    .toString();
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + fragmentIndex);
            Bundle bundle = new Bundle();
            // Copies one integer from this fragment's arguments into the child's arguments.
            bundle.putInt(StringDecoder.decode(""), getArguments().getInt(StringDecoder.decode("")));
            // A fragment already under the tag means the root child exists, so a repeated call
            // does not add a duplicate.
            if (fragmentByTag == null) {
                Fragment target;

                if (getArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                        getArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                    backStackName = StringDecoder.decode("");
                    target = new QudiandianImgFrg();
                } else {
                    if (getArguments().getInt(StringDecoder.decode(""), 0) == 174 ||
                            getArguments().getInt(StringDecoder.decode(""), 0) == 168) {
                        backStackName = StringDecoder.decode("");
                        target = new QudiandianHomeFrg();
                    } else {
                        backStackName = INNER_FRAGMENT_TAG;
                        target = new HomeInnerFragment();
                    }

                }
                target.setArguments(bundle);
                // This add is not put on the back stack, so it becomes the base that back presses
                // return to and cannot pop.
                if (getArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                        getArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.ax2, target, FRAGMENT_TAG_PREFIX + fragmentIndex)
                            .commit();
                } else {
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.ax0, target, FRAGMENT_TAG_PREFIX + fragmentIndex)
                            .commit();
                }

            }
        }
    }

    /**
     * Request 13 matches the startActivityForResult call in onShowFileChooser. The picked images
     * are passed back to the page's file input.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //相册
        if (requestCode == 13 && this.filePathCallback != null) {
            // Stays null when no data came back, which the WebView treats as a cancelled pick.
            Uri[] results = null;
            if(data!=null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select answer gives one Uri per clip item, e.g. three picked images give
                // an array of length 3.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also carries a single data string, the result becomes a
                // one-element array built from it.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            // A cancelled pick still has to answer the WebView, or the chooser never opens again
            this.filePathCallback.onReceiveValue(results);
            this.filePathCallback = null;
        }
        // Other request codes go to the default handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // Reading the tab index here means it is set before onActivityCreated and loadRequest
        // build tags from it.
        super.onAttach(context);
        if (getArguments() != null && getArguments().containsKey(ARG_TAB_INDEX)) {
            fragmentIndex = getArguments().getInt(ARG_TAB_INDEX);
        }
    }

    /**
     * Returns true when this fragment handled the press and false when the activity should handle
     * it.
     */
    public boolean onBackPressed() {
        /**
         * 优先回退webview的操作
         */
        if (webActive) {
            // While history remains, each press steps back one page. At the first page the web
            // layer is hidden and the child entry is popped, so two presses leave a two-page
            // history.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                webView.stopLoading();
                webActive = false;
                updateVisibility();
                // A flags value of -1 includes the POP_BACK_STACK_INCLUSIVE bit, so the named
                // entry itself is popped as well.
                getChildFragmentManager().popBackStackImmediate(backStackName, -1);
            }
            return true;
        }
        // getChildFragmentManager may only be used while the fragment is added.
        if (isAdded()){
            /**
             * 如果不是根fragment，点返回则为弹出栈
             * 如果是根fragment，则交给activity去处理
             */
            boolean popBackStackImmediate = false;
            // Each lookup falls back to a second argument when the first key is missing, then
            // picks the back stack name for that fragment type. The pop result is returned, so
            // nothing popped means the activity handles the press.
            if (getArguments().getInt(StringDecoder.decode(""), getArguments().getInt(StringDecoder.decode(""))) == 174 ||
                    getArguments().getInt(StringDecoder.decode(""), getArguments().getInt(StringDecoder.decode(""))) == 168) {
                popBackStackImmediate = getChildFragmentManager().popBackStackImmediate(StringDecoder.decode(""), -1);
            } else {
                if (getArguments().getInt(StringDecoder.decode(""), getArguments().getInt(StringDecoder.decode(""))) == 175 ||
                        getArguments().getInt(StringDecoder.decode(""), getArguments().getInt(StringDecoder.decode(""))) == 169) {
                    popBackStackImmediate = getChildFragmentManager().popBackStackImmediate(StringDecoder.decode(""), -1);
                } else {
                    popBackStackImmediate = getChildFragmentManager().popBackStackImmediate(backStackName, -1);
                }

            }
            return popBackStackImmediate;
        }
        return false;
    }

    /**
     * Builds the view only on the first call, configures the WebView and its clients, restores
     * saved state and sets the starting layer visibility.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            /**
             * 初始化布局文件，初始化webview
             */
            rootView = inflater.inflate(R.layout.dj, container, false);
            ButterKnife.bind(this, rootView);
            homeContainer = rootView.findViewById(R.id.ax0);
            imageContainer = rootView.findViewById(R.id.ax2);
            // Only one of the two containers is ever visible, chosen by the same argument values
            // as the child fragment type.
            if (requireArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                    requireArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                imageContainer.setVisibility(View.VISIBLE);
                homeContainer.setVisibility(View.GONE);
            } else {
                imageContainer.setVisibility(View.GONE);
                homeContainer.setVisibility(View.VISIBLE);
            }

            viewCreated = true;
            webView = rootView.findViewById(R.id.ax7);
            final WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setJavaScriptEnabled(true);//允许js
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
            webSettings.setAllowFileAccess(true);//允许文件权限
            webSettings.setSupportZoom(true);//开启缩放功能
            webSettings.setBuiltInZoomControls(true);//开启手势缩放
            webSettings.setDisplayZoomControls(false);//隐藏手势缩放控件
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setGeolocationEnabled(true);
            // Geolocation data is kept in a private app directory.
            webSettings.setGeolocationDatabasePath(getActivity().getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath());
            webSettings.setSaveFormData(true);//保存表单数据
            webSettings.setDomStorageEnabled(true);//启用或禁用DOM缓存
            webSettings.setDatabaseEnabled(true);//启用或禁用数据库
            webSettings.setUseWideViewPort(true);
            // The stored preference is a string and must parse as an integer percentage, e.g.
            // "120" renders text at 120 percent.
            webSettings.setTextZoom(Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(getContext()).getString(StringDecoder.decode(""), StringDecoder.decode(""))));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Reports load progress (0 to 100) to EventBus listeners.
                    EventBus.postInt(StringDecoder.decode(""),newProgress);
                }
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    HomeFragment.this.filePathCallback = filePathCallback;
                    Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 13);
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // Records the current URL with its title in history, skipping empty titles and
                    // titles that contain either of two substrings.
                    if (!title.equals("") && !title.contains(StringDecoder.decode("")) && !title.contains(StringDecoder.decode("")))
                        HistoryRecorder.getInstance(getActivity()).addRecord(view.getUrl(), title);
                    super.onReceivedTitle(view, title);
                }

            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    if (!url.startsWith(StringDecoder.decode("")) && !url.startsWith(StringDecoder.decode(""))) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(StringDecoder.decode(""));
                            intent.setData(Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // With the component and selector cleared, the target is resolved only
                            // from the action, data and BROWSABLE category.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!url.startsWith(StringDecoder.decode(""))) {
                                ToastUtils.showSingleToast(getContext(), StringDecoder.decode(""));
                            }
                        }
                    }
                    if(WebUrlInterceptor.interceptUrl(getContext(),url))
                        return true;
                    if (!URLUtil.isValidUrl(url)) {
                        return true;
                    }
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    return false;
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Announces every page start, redirects included, with its URL.
                    EventBus.postString(StringDecoder.decode(""),url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after the load started by loadRequest finishes, so the history that
                    // gets cleared already contains that page.
                    if(clearHistoryPending){
                        webView.clearHistory();
                        clearHistoryPending = false;
                    }
                }
            });
            // Restores the WebView's pages and the flag that decides which layer updateVisibility
            // shows.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
                webActive = savedInstanceState.getBoolean(STATE_WEB_ACTIVE);
            }
            // Publishes the WebView instance to EventBus listeners.
            EventBus.post(StringDecoder.decode(""),WebView.class,webView);
            customViewContainer = rootView.findViewById(R.id.nu);
            /**
             * 始化布局文件，初始化webview完毕
             */
            updateVisibility();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is never inflated again after this point, so the destroyed WebView is not
        // reused.
        if (webView != null) {
            webView.destroy();
        }
    }

    private static final String STATE_WEB_ACTIVE = "webActive";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves WebView history into the same bundle that onCreateView later passes to
        // restoreState.
        webView.saveState(outState);
        outState.putBoolean(STATE_WEB_ACTIVE, webActive);
    }

    /**
     * Shows the WebView with the placeholder and hides the active container, or does the reverse.
     * WebView timers are paused or resumed along with the switch.
     */
    public void updateVisibility() {
        // Returns early only when the placeholder still has to be looked up and the activity is
        // gone. After that, placeholderView and the views from onCreateView must be non-null.
        if (placeholderView == null&&isAdded()) {
            Activity activity = getActivity();
            if(activity==null){
                return;
            }
            placeholderView = activity.findViewById(R.id.aot);
        }
        if (webActive) {
            webView.setVisibility(View.VISIBLE);
            webView.onResume();
            placeholderView.setVisibility(View.VISIBLE);
            if (requireArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                    requireArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                imageContainer.setVisibility(View.GONE);
            } else {
                homeContainer.setVisibility(View.GONE);
            }
        } else {
            webView.setVisibility(View.GONE);
            webView.onPause();
            placeholderView.setVisibility(View.GONE);
            if (requireArguments().getInt(StringDecoder.decode(""), 0) == 175 ||
                    requireArguments().getInt(StringDecoder.decode(""), 0) == 169) {
                imageContainer.setVisibility(View.VISIBLE);
            } else {
                homeContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets callers tell whether the child fragment layer, not the WebView, is showing.
     */
    public boolean isWebInactive() {
        return !webActive;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }
}
