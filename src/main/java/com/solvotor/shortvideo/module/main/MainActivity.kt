/*
 * Hosts the main tabbed screen. MainViewModel supplies a tab list; each time it arrives the list
 * is sorted, each recognized tab type and id gets a fragment, and the pages go into a ViewPager
 * paired with MainTabView. Routing extras that ARouter injects (tabId, tabName, type, optValue,
 * mainType) pick the starting tab once the first list arrives, are read again in onNewIntent, and
 * can open a web page. onCreate, onStart and onResume each send the user to another route and
 * finish when AppState status is -1. Outside review mode it also enables home-screen widgets and
 * may ask to pin one, hides the navigation bar, and batches data refreshes so at most one is
 * pending at a time.
 */
package com.solvotor.shortvideo.module.main

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.elredex.server.ctscensus.R as AppR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torteren.cleaner.assistant.cleaner_home.fragment.CleanHomeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.SpUtils
import com.xm.ark.base.utils.thread.ThreadUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.application.YourApplication
import com.solvotor.shortvideo.module.browser.ReviewHomeFragment
import com.solvotor.shortvideo.module.fuli.SceneSdkWebFragment
import com.solvotor.shortvideo.module.main.adapter.MainSectionsPagerAdapter
import com.solvotor.shortvideo.module.main.bean.MainTabBean
import com.solvotor.shortvideo.module.main.view.MainTabView
import com.solvotor.shortvideo.module.main.view.NoSlideViewPager
import com.solvotor.shortvideo.module.mine.LoveMineFragment
import com.solvotor.shortvideo.module.mine.MineFragment
import com.solvotor.shortvideo.module.video.KsReViewVideoFragment
import com.solvotor.shortvideo.module.video.VideoSecondFragment
import com.solvotor.shortvideo.widget.ComponentUtils
import com.solvotor.shortvideo.widget.widgetprovider.Account2x2
import com.solvotor.shortvideo.widget.widgetprovider.AppWidgetHelper
import com.solvotor.shortvideo.widget.widgetprovider.Recommend2x2
import com.solvotor.shortvideo.widget.widgetprovider.RedPacketDouble1x1
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.network.NetworkHelper
import com.yxt.sdk.utils.BarUtils

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

import unnamed.DeviceCheck
import unnamed.EventTracker
import unnamed.FlagStore
import unnamed.AppState
import unnamed.InputUtils
import unnamed.WebLauncher

@Route(path = "/main/MainPage")
class MainActivity : AppCompatActivity() {

    //tab 的id
    @JvmField
    @Autowired(name = "tabId")
    var tabId = -1

    //tab 的index
    @JvmField
    @Autowired(name = "tabIndex")
    var tabIndex = -1

    //tab 的name
    @JvmField
    @Autowired(name = "tabName")
    var tabName = ""

    /**
     * Jump type from the route: 1 and 2 report tabName as an event in handleAutoJump, and 2 also
     * opens a URL parsed from optValue, after which it is reset to -1.
     */
    @JvmField
    @Autowired(name = "type")
    var type = -1

    /**
     * JSON text read only when type is 2; handleAutoJump reads a nested object from it and opens
     * one of its string fields as a URL.
     */
    @JvmField
    @Autowired(name = "optValue")
    var optValue = ""

    /**
     * Checked in onNewIntent only when tabId is 11, to decide whether to open an extra web page,
     * and cleared right after that check.
     */
    @JvmField
    @Autowired(name = "mainType")
    var mainType = ""

    /**
     * Set once the style-2 detainment screen has been shown, so the next back press closes the
     * activity; it lives only as long as this activity instance.
     */
    private var backDetainmentShown = false

    /**
     * Null until the first non-empty tab list arrives; while it is null, selectTabByTitle and
     * selectTabByIndex do nothing.
     */
    private var sectionsAdapter: MainSectionsPagerAdapter? = null

    /**
     * Last page index reported by onPageSelected, starting at 0; currentFragment uses it to pass
     * back presses to the visible page.
     */
    private var currentPosition = 0

    /**
     * True only once onCreate has passed the status gate, so onResume does not schedule refreshes
     * for an activity that is finishing.
     */
    private var initialized = false
    /**
     * Non-null while a refresh is scheduled; scheduleDelayedRefresh ignores new requests until the
     * runnable clears it.
     */
    private var delayedRefresh: Runnable? = null

    /**
     * Activity-scoped; supplies the tab list and tab status LiveData plus loadTabs and
     * refreshData.
     */
    private val viewModel: MainViewModel by viewModels()

    companion object {
        const val ZERO = 0
    }

    /**
     * Order matters: status gate, then injection, widget setup, page listener, observers, the
     * first tab load and finally the auto jump, each step reading state set by the ones before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppR.layout.aj)

        val config = AppState.getInstance()

        // Status -1 means the main screen must not be shown: it navigates to another route and
        // finishes before injection, leaving initialized false.
        if (config.status == -1) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            finish()
            return
        }
        initialized = true
        // Injection must come before handleAutoJump and the tab-list observer, which both read the
        // injected fields.
        ARouter.getInstance().inject(this)

        FlagStore.setFlag(StringDecoder.decode(""), true)
        // Review mode skips bar styling and widget prompts and instead disables all three widget
        // providers.
        if (!DeviceCheck.isReviewMode()) {
            InputUtils.setSystemBarStyle(this, false)
            BarUtils.setNavBarVisibility(this, false)

            if (!DeviceCheck.isWidgetDisabled()) {
                ComponentUtils.setComponentEnabled(YourApplication.ApplicationAccessor.getInstance(), ComponentName(YourApplication.ApplicationAccessor.getInstance(), Account2x2::class.java), true)
                ComponentUtils.setComponentEnabled(YourApplication.ApplicationAccessor.getInstance(), ComponentName(YourApplication.ApplicationAccessor.getInstance(), Recommend2x2::class.java), true)

                // At most one pin request per launch: the account widget is requested when it has
                // no instances and its one-time flag is unset; otherwise the recommend widget is
                // tried under its own flag. Each flag is written before its request, so that
                // widget is not requested again while the flag stays set.
                if (!AppWidgetHelper.hasWidgetInstances(YourApplication.ApplicationAccessor.getInstance(), Account2x2::class.java) && !SpUtils.getBoolean(StringDecoder.decode(""), false)) {
                    SpUtils.putBoolean(StringDecoder.decode(""), true)
                    EventTracker.report(StringDecoder.decode(""))
                    AppWidgetHelper.requestPinWidget(YourApplication.ApplicationAccessor.getInstance(), Account2x2::class.java)
                } else if (!AppWidgetHelper.hasWidgetInstances(YourApplication.ApplicationAccessor.getInstance(), Recommend2x2::class.java) && !SpUtils.getBoolean(StringDecoder.decode(""), false)) {
                    SpUtils.putBoolean(StringDecoder.decode(""), true)
                    EventTracker.report(StringDecoder.decode(""))
                    AppWidgetHelper.requestPinWidget(YourApplication.ApplicationAccessor.getInstance(), Recommend2x2::class.java)
                }
            }

        } else {
            ComponentUtils.setComponentEnabled(YourApplication.ApplicationAccessor.getInstance(), ComponentName(YourApplication.ApplicationAccessor.getInstance(), Account2x2::class.java), false)
            ComponentUtils.setComponentEnabled(YourApplication.ApplicationAccessor.getInstance(), ComponentName(YourApplication.ApplicationAccessor.getInstance(), Recommend2x2::class.java), false)
            ComponentUtils.setComponentEnabled(YourApplication.ApplicationAccessor.getInstance(), ComponentName(YourApplication.ApplicationAccessor.getInstance(), RedPacketDouble1x1::class.java), false)
        }


        // Starts in the loading state; the tab-list observer later shows the error view for an
        // empty list or hides both views when tabs exist.
        findViewById<View>(R.id.error_view).visibility = View.GONE
        findViewById<View>(R.id.loading_view).visibility = View.VISIBLE


        fragments = ArrayList()
        // Ties tab clicks and pager pages together, so selecting either one moves the other.
        findViewById<MainTabView>(R.id.tab_view).setupWithViewPager(findViewById<NoSlideViewPager>(R.id.view_pager))


        findViewById<NoSlideViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Reports the selected tab's title to Sensors analytics, then runs side effects chosen
            // by title: clearing a red dot, posting an event, or hiding a tip and possibly
            // lighting a red dot on another tab. currentPosition is updated only after all of
            // these.
            override fun onPageSelected(position: Int) {

                // Guards against the tab view being missing from the layout before calling it.
                if (findViewById<MainTabView>(R.id.tab_view) == null) {
                    return
                }
                val bean = findViewById<MainTabView>(R.id.tab_view).getTabBean(position)
                if (bean?.title != null) {
                    // A JSONException from put is caught here, so a tracking failure does not skip
                    // the title-based handling below.
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put(StringDecoder.decode(""), bean.title)
                        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (bean?.title == StringDecoder.decode("")) {
                    SpUtils.putBoolean(StringDecoder.decode(""), true)
                    findViewById<MainTabView>(R.id.tab_view).setRedDot(position, false)
                }

                if (bean?.title == StringDecoder.decode("")) {
                    EventBus.postInt(StringDecoder.decode(""), 1)
                }

                if (bean?.title == StringDecoder.decode("")) {
                    // The tip is marked as seen and hidden; if a second flag is still unset, every
                    // tab whose title matches another decoded title gets a red dot, found by
                    // scanning the tab view's whole list.
                    SpUtils.putBoolean(StringDecoder.decode(""), true)
                    findViewById<MainTabView>(R.id.tab_view).setTipVisible(position, false)
                    if (!SpUtils.getBoolean(StringDecoder.decode(""), false)) {
                        if (findViewById<MainTabView>(R.id.tab_view).mainTabBeanList != null) {
                            val size = findViewById<MainTabView>(R.id.tab_view).mainTabBeanList.size
                            if (size > 0) {
                                for (i in 0 until size) {
                                    if (findViewById<MainTabView>(R.id.tab_view).mainTabBeanList[i].title == StringDecoder.decode("")) {
                                        findViewById<MainTabView>(R.id.tab_view).setRedDot(i, true)
                                    }
                                }
                            }
                        }
                    }
                }
                currentPosition = position

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val noNetLayout = findViewById<View>(R.id.error_view)
        // The retry button on the error view asks the view model to load the tabs again; the list
        // observer then clears the error state if tabs arrive.
        noNetLayout.findViewById<View>(AppR.id.aby).setOnClickListener {
            viewModel.loadTabs()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val lastVersionTag = SpUtils.getString(StringDecoder.decode(""), "")
        // When the stored version tag differs from the current one, the new tag is saved and a
        // stored counter is reset to 0, so the counter starts over after each version change.
        if (lastVersionTag != InputUtils.getVersionTag()) {
            SpUtils.putString(StringDecoder.decode(""), InputUtils.getVersionTag())
            SpUtils.putInt(StringDecoder.decode(""), 0)
        }

        // Handles a bundle with a tab title and a red-dot flag: the tab with that title gets
        // isAutoShowRed 1 for true or 0 for false. Both the bundle and the loaded tab list are
        // dereferenced with !!, so this expects the tab list to exist already.
        EventBus.observeBundle(StringDecoder.decode(""), this) { bundle: Bundle? ->
            val tabName = bundle!!.getString(StringDecoder.decode(""))
            val isRed = bundle.getBoolean(StringDecoder.decode(""))
            val value = viewModel.getTabList().value!!
            val size = value.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (value[i].title == tabName) {
                        if (isRed) {
                            value[i].isAutoShowRed = 1

                        } else {
                            value[i].isAutoShowRed = 0
                        }
                    }
                    // Hands the current list back to the tab view so the new red-dot state is
                    // drawn; this runs on every pass through the loop.
                    findViewById<MainTabView>(R.id.tab_view).setTabs(value)
                }
            }
        }

        // Rebuilds the whole pager on every emission. A copy of the list is sorted with
        // MainTabComparator, so the emitted list keeps its original order.
        viewModel.getTabList().observe(this) { mainTabBeans: MutableList<MainTabBean> ->
            val tabList = ArrayList(mainTabBeans)
            // An empty list is treated as a load failure and shows the error view with its retry
            // button.
            if (mainTabBeans.isEmpty()) {
                findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                findViewById<View>(R.id.loading_view).visibility = View.GONE
            } else {
                findViewById<View>(R.id.error_view).visibility = View.GONE
                findViewById<View>(R.id.loading_view).visibility = View.GONE
                // Icon requests for each tab's unselected and selected state
                val tabView = findViewById<MainTabView>(R.id.tab_view)
                Objects.requireNonNull(tabView)
                if (tabList.size != 0) {
                    val applicationContext = tabView.context.applicationContext
                    for (tabBean in tabList) {
                        if (tabBean != null) {
                            // Preloads both icon states into Glide's disk cache so tab icons are
                            // ready when the tab view draws them.
                            Glide.with(applicationContext).asBitmap().load(tabBean.iconUnSelect).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                            Glide.with(applicationContext).asBitmap().load(tabBean.iconSelected).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                        }
                    }
                }
                val fragmentList = ArrayList<Fragment>()
                Collections.sort(tabList, MainTabComparator())

                val size = tabList.size
                if (size > 0) {
                    for (i in 0 until size) {
                        var fragment: Fragment? = null
                        val bundle = Bundle()
                        val bean = tabList[i]
                        // Type 1 picks a fragment by id: 1, 168, 169, 174 and 175 get review home;
                        // 11, 16 and 136 get a video page whose class depends on review mode; 31
                        // web; 101 and 126 two mine pages; 124 clean home. Types 2 and 4 always
                        // get the web page. Any other type or id gets no page. Example: type 1, id
                        // 16 in review mode gives KsReViewVideoFragment.
                        when (bean.type) {
                            1 -> {
                                when (bean.id) {
                                    1 -> {
                                        fragment = ReviewHomeFragment()
                                    }
                                    11 -> {
                                        fragment = if (DeviceCheck.isReviewMode()) KsReViewVideoFragment() else VideoSecondFragment()
                                    }
                                    16 -> {
                                        fragment = if (DeviceCheck.isReviewMode()) KsReViewVideoFragment() else VideoSecondFragment()
                                    }
                                    31 -> {
                                        fragment = SceneSdkWebFragment()
                                    }
                                    101 -> {
                                        val v4Mine = MineFragment()
                                        v4Mine.arguments = Bundle()
                                        fragment = v4Mine
                                    }
                                    124 -> {
                                        fragment = CleanHomeFragment()
                                    }
                                    126 -> {
                                        val newVersionMineFragment = LoveMineFragment()
                                        newVersionMineFragment.arguments = Bundle()
                                        fragment = newVersionMineFragment
                                    }
                                    136 -> {
                                        fragment = if (DeviceCheck.isReviewMode()) KsReViewVideoFragment() else VideoSecondFragment()
                                    }
                                    168,
                                    169,
                                    174,
                                    175,
                                    -> {
                                        fragment = ReviewHomeFragment()
                                    }
                                }
                            }
                            2 -> {
                                fragment = SceneSdkWebFragment()
                            }
                            4 -> {
                                fragment = SceneSdkWebFragment()
                            }
                        }
                        // Each page receives its tab id, url and title as arguments, which is how
                        // selectTabByTitle and selectTabByIndex later find it.
                        if (fragment != null) {
                            bundle.putInt(StringDecoder.decode(""), bean.id)
                            bundle.putString(StringDecoder.decode(""), bean.url)
                            bundle.putString(StringDecoder.decode(""), bean.title)
                            fragment.arguments = bundle
                            fragmentList.add(fragment)
                        }
                    }
                }
                fragments = fragmentList
                // A new adapter is built for every emission, and both the tab view and the pager
                // are pointed at it.
                sectionsAdapter = MainSectionsPagerAdapter(supportFragmentManager)
                sectionsAdapter!!.setFragments(fragments)
                findViewById<MainTabView>(R.id.tab_view).setFragmentAdapter(sectionsAdapter)
                findViewById<NoSlideViewPager>(R.id.view_pager).adapter = sectionsAdapter
                // The offscreen limit equals the page count, so every page stays alive once
                // created.
                findViewById<NoSlideViewPager>(R.id.view_pager).offscreenPageLimit = fragments!!.size
                sectionsAdapter!!.notifyDataSetChanged()
                findViewById<MainTabView>(R.id.tab_view).setTabs(tabList)

            }

            // Outside review mode, data is refreshed after every emission, including empty ones.
            if (!DeviceCheck.isReviewMode()) {
                viewModel.refreshData()
            }
            // Starting selection from the route extras: tabName is tried first and then cleared;
            // otherwise tabId is used when set and then reset to -1.
            if (tabName != "") {
                selectTabByTitle(tabName)
                tabName = ""
            } else {
                if (tabId != -1) {
                    selectTabByIndex(tabId)
                }
                tabId = -1
            }
        }
        // The tab status stream is handled by TabObserver, which receives both the view model and
        // this activity.
        viewModel.getTabStatus().observe(this, TabObserver(viewModel, this))
        // The first load starts only after both observers are registered.
        viewModel.loadTabs()

        // Each event of this kind asks for a delayed refresh, so a burst of events still leads to
        // one refreshData call.
        EventBus.observeInt(StringDecoder.decode(""), this) {
            scheduleDelayedRefresh()
        }

        // Runs before any tabs have loaded, so it depends only on the injected fields.
        handleAutoJump()
    }

    /**
     * 自动跳转处理逻辑
     */
    private fun handleAutoJump() {
        // Types 1 and 2 report the injected tabName as an event.
        if (type == 1 || type == 2) {
            EventTracker.trackEvent(tabName)

        }
        // For type 2, optValue is parsed, a nested value is parsed again from its string form, and
        // one of its string fields is opened in the web launcher. The broad Exception handler
        // catches any failure in these steps. type is reset to -1 either way, so a later call does
        // not open the page again.
        if (type == 2) {
            try {
                val jsonObject = JSONObject(optValue)
                val obj = jsonObject.opt(StringDecoder.decode(""))
                val s = obj.toString()
                val json = JSONObject(s)
                val value = json.optString(StringDecoder.decode(""))
                WebLauncher.openUrl(YourApplication.ApplicationAccessor.getInstance(), value, true, false, "", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            type = -1
            EventTracker.trackEvent(StringDecoder.decode(""))
        }
    }



    /**
     * Null when there are no fragments or currentPosition is outside 0..size-1; with 3 fragments,
     * position 2 returns the last one and position 3 returns null.
     */
    private val currentFragment: Fragment?
        get() {
            if (fragments == null || fragments!!.isEmpty() || currentPosition < 0 || currentPosition > fragments!!.size - 1) {
                return null
            }
            return fragments!![currentPosition]
        }

    /**
     * Scans pages in adapter order and jumps, without animation, to the first page whose title
     * argument equals title; does nothing when no page matches.
     */
    private fun selectTabByTitle(title: String) {
        val adapter = sectionsAdapter
        if (adapter != null) {
            val size = adapter.count
            if (size > 0) {
                for (position in 0 until size) {
                    val fragment = adapter.getItem(position)
                    val arguments = fragment.arguments
                    if (arguments != null && title == arguments.getString(StringDecoder.decode(""))) {
                        findViewById<NoSlideViewPager>(R.id.view_pager).setCurrentItem(position, false)
                        break
                    }
                }
            }
        }
    }

    /**
     * Compares selectedIndex with an int read from each page's arguments, not with the page
     * position; the only int that onCreate puts in those arguments is the tab id. Bundle.getInt
     * returns 0 for a missing key, so only pages with null arguments are skipped.
     */
    private fun selectTabByIndex(selectedIndex: Int) {
        val adapter = sectionsAdapter
        if (adapter != null) {
            val size = adapter.count
            if (size > 0) {
                for (position in 0 until size) {
                    val fragment = adapter.getItem(position)
                    val i = fragment.arguments?.getInt(StringDecoder.decode("")) ?: continue
                    if (i == selectedIndex) {
                        findViewById<NoSlideViewPager>(R.id.view_pager).setCurrentItem(position, false)
                        break
                    }
                }
            }
        }
    }

    /**
     * Drops the adapter and fragment references when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sectionsAdapter != null) {
            sectionsAdapter = null
        }
        if (fragments != null) {
            fragments = null
        }
    }

    /**
     * Review mode never refreshes. Otherwise, calls made while a refresh is pending are ignored,
     * so three calls within one second lead to one refreshData call 1000 ms after the first. The
     * runnable clears delayedRefresh after refreshData returns.
     */
    private fun scheduleDelayedRefresh() {
        if (DeviceCheck.isReviewMode()) return
        if (delayedRefresh != null) return
        delayedRefresh = Runnable {
            viewModel.refreshData()
            delayedRefresh = null
        }.also {
            ThreadUtils.runInGlobalWorkThreadDelay(it, 1000L)
        }
    }

    override fun onBackPressed() {
        val currentFragment = currentFragment
        // The visible page gets the first chance to handle the press; returning true stops all
        // further handling.
        if (currentFragment is AbstractFragment<*> && currentFragment.onBackPressed()) {
            return
        }
        EventTracker.trackClick(StringDecoder.decode(""))
        // Review mode, or a detainment screen already shown in this instance, lets the press close
        // the activity normally.
        if (backDetainmentShown || DeviceCheck.isReviewMode()) {
            super.onBackPressed()
            return
        }
        // 0 次
        if (!SpUtils.getBoolean(StringDecoder.decode(""), false)) {
            startActivity(Intent(this, BackDetainmentActV2::class.java))
            SpUtils.putBoolean(StringDecoder.decode(""), true)
        } else {
            // 大于0次
            if (!backDetainmentShown) {
                startActivity(Intent(this, BackDetainmentActV2Style2::class.java))
                backDetainmentShown = true
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Pages currently in the adapter, in sorted tab order; replaced on each tab-list emission and
     * cleared in onDestroy.
     */
    private var fragments: List<Fragment>? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bar visibility and the transparent status bar are set again each time the window regains
        // focus, outside review mode.
        if (hasFocus && !DeviceCheck.isReviewMode()) {
            BarUtils.setStatusBarVisibility(this, true)
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
            BarUtils.setNavBarVisibility(this, false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one before injection, so the routing fields come from
        // the new extras; a field with no matching extra keeps its current value.
        this.intent = intent
        ARouter.getInstance().inject(this)

        // 有定向 跳转
        if (tabId != -1) {
            selectTabByIndex(tabId)
            if (tabId == 11) {
                if (mainType == StringDecoder.decode("")) {
                    WebLauncher.openUrlFromActivity(this, NetworkHelper.buildUrl(StringDecoder.decode("")), true, false, StringDecoder.decode(""), true)
                }
                mainType = ""
            }
            tabId = -1
        } else if (tabName != "") {
            StringDecoder.decode("")
            StringDecoder.decode("") + tabName
            selectTabByTitle(tabName)
            // Only this branch runs handleAutoJump, so a type 2 jump in a new intent works only
            // when the intent also carries a tabName.
            handleAutoJump()
        } else {
            // With no target, this selects the page whose int argument is 0, not necessarily the
            // first position; if none matches, the current page stays.
            selectTabByIndex(0)
        }
        // Cleared on every path, so a later tab-list emission does not select by an old title.
        tabName = ""
    }


    override fun onResume() {
        super.onResume()
        val config = AppState.getInstance()
        // The same status gate as onCreate; here it also keeps the bar and refresh work from
        // running.
        if (config.status == -1) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            finish()
            return
        }
        if (!DeviceCheck.isReviewMode()) {
            BarUtils.setNavBarVisibility(this, false)
        }
        // Skipped when onCreate left early, so only a fully set-up activity schedules refreshes.
        if (initialized) {
            scheduleDelayedRefresh()
        }
    }

    override fun onStart() {
        super.onStart()
        val config = AppState.getInstance()
        // Same status gate again; here finish is called before navigating.
        if (config.status == -1) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            finish()
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            return
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }


}
