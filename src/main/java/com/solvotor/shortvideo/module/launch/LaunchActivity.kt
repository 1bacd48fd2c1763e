/*
 * Runs the launch screen. initView sets the app status, fills outSide and fromOutPage from the
 * launching intent through ARouter, reports where the launch came from, and installs StartupView's
 * finish callback before attaching a LaunchPresenter. playStartup and startLaunchFlow drive
 * StartupView: startLaunchFlow reports the launch source, runs the startup setup steps and ends by
 * calling finishLaunch. The finish callback reads outSide: a payload routes to another page, and
 * an empty or null value leads to MainActivity through navigateToMain. The shared AppState status
 * is set to 1 on entry, and onStart closes the page and reroutes when it reads -1.
 */
package com.solvotor.shortvideo.module.launch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elredex.server.ctscensus.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.msp.push.HeytapPushManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tools.base.utils.AppUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.application.YourApplication
import com.solvotor.shortvideo.databinding.ActivityLaunchBinding
import com.solvotor.shortvideo.module.ab.CommonABTestManager
import com.solvotor.shortvideo.module.broadcastreceiver.BroadcastRegistrar
import com.solvotor.shortvideo.module.launch.widgets.StartupView
import com.solvotor.shortvideo.module.login.LoginManager
import com.solvotor.shortvideo.module.main.MainActivity
import com.obraren.tool.base.activity.AbstractActivity
import org.json.JSONException
import org.json.JSONObject
import unnamed.DeviceCheck
import unnamed.CommonUtils
import unnamed.PageTracker
import unnamed.AppState
import unnamed.RouteService
import unnamed.EventTracker

/**
 * LaunchActivity: 冷启动链路核心实现。
 */
@Route(path = "/launch/LaunchActivity")
class LaunchActivity : AbstractActivity<ViewBinding>() {
    /**
     * Assigned in initView after setContentView, so playStartup and startLaunchFlow throw
     * UninitializedPropertyAccessException if they run before initView.
     */
    private lateinit var startupView: StartupView
    /**
     * Created at most once in initView and reused on later calls.
     */
    private var presenter: LaunchPresenter? = null

    /**
     * A JSON payload that the finish callback parses. Null or "" means the normal path to
     * MainActivity.
     */
    @Autowired(name = "outSide")
    @JvmField
    var outSide: String? = ""

    /**
     * A nonzero value selects the third branch of the launch-source reporting in startLaunchFlow
     * and navigateToMain.
     */
    @Autowired(name = "fromOutPage")
    @JvmField
    var fromOutPage: Int = 0

    override fun initView() {
        AppState.getInstance().status = 1
        setContentView(R.layout.ae)
        // Injection must run before the finish callback fires, because the callback reads outSide.
        ARouter.getInstance().inject(this)
        PageTracker.onEnter(StringDecoder.decode(""), true)
        // Must follow setContentView, because the view is looked up in the layout that call
        // installs.
        startupView = findViewById(R.id.ame)

        // 根据启动参数上报
        intent?.let { i ->
            if (i.getStringExtra(StringDecoder.decode("")) != null) {
                val value = StringDecoder.decode("")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    jsonObject.put(StringDecoder.decode(""), value)
                    // JSONObject.put throws only for values it cannot hold, such as NaN. The catch
                    // keeps launch going if that happens.
                    SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // The three checks are separate ifs, each comparing the same extra case-insensitively
            // against its own constant.
            if (i.getStringExtra(StringDecoder.decode("")) != null) {
                (i.getStringExtra(StringDecoder.decode("")) ?: "").let { type ->
                    if (type.equals(StringDecoder.decode(""), ignoreCase = true)) {
                        EventTracker.reportWithValue(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    if (type.equals(StringDecoder.decode(""), ignoreCase = true)) {
                        EventTracker.reportWithValue(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    if (type.equals(StringDecoder.decode(""), ignoreCase = true)) {
                        EventTracker.reportWithValue(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                }
            }
        }

        startupView.setFinishCallback(object : StartupView.FinishCallback {
            override fun onFinish() {
                if (outSide != null && outSide != "") {
                    var viewType = -1
                    var routePath = ""
                    try {
                        // getInt throws if the key is missing or is not an int. viewType then
                        // stays -1, neither branch routes, and the activity only finishes.
                        // optString yields "" for a missing path.
                        val jsonObject = JSONObject(outSide)
                        viewType = jsonObject.getInt(StringDecoder.decode(""))
                        routePath = jsonObject.optString(StringDecoder.decode(""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // For example, viewType 0 opens a fixed route with int 2 and routePath,
                    // viewType 1 opens a Uri built from routePath, and any other value opens
                    // nothing.
                    if (viewType == 0) {
                        // 通过路由跳转并携带路径参数
                        ARouter.getInstance().build(StringDecoder.decode(""))
                            .withInt(StringDecoder.decode(""), 2).withString(StringDecoder.decode(""), routePath).navigation()
                    } else if (viewType == 1) {
                        // 按拼出的 Uri 跳转
                        val url = CommonUtils.concat("", CommonUtils.encode(routePath))
                        // ARouter resolves the parsed Uri to its registered route.
                        ARouter.getInstance().build(Uri.parse(url)).navigation()
                    }
                    finish()
                    // Clearing the payload sends any later finish callback to the navigateToMain
                    // branch.
                    outSide = ""
                } else {
                    navigateToMain()
                }
            }
        })

        AppUtils.init()
        val p = presenter ?: LaunchPresenter(this).also { presenter = it }
        // The presenter receives the activity twice, once through the constructor and again
        // through attach, but only on first creation.
        p.attach(this)
    }

    /**
     * Left empty, because all setup happens in initView.
     */
    override fun initData() {
    }

    /**
     * 开启启动动画播放。
     */
    fun playStartup() {
        startupView.play()
    }

    /**
     * 执行启动后的初始化任务
     */
    fun startLaunchFlow() {
        // The branches are checked in priority order, and only the first match reports an event.
        // Reporting is skipped entirely when the intent is null or DeviceCheck.isRestricted() is
        // true.
        val i = intent
        if (i != null && !DeviceCheck.isRestricted()) {
            if (i.getStringExtra(StringDecoder.decode("")) != null) {
                EventTracker.report(StringDecoder.decode(""))
            } else if (i.getStringExtra(StringDecoder.decode("")) != null) {
                EventTracker.report(StringDecoder.decode(""))
            } else if (fromOutPage != 0) {
                EventTracker.report(StringDecoder.decode(""))
            } else if (i.getStringExtra(StringDecoder.decode("")) != null) {
                // If from matches none of the three constants, no event is reported.
                val from = i.getStringExtra(StringDecoder.decode("")) ?: ""
                if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.report(StringDecoder.decode(""))
                } else if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.report(StringDecoder.decode(""))
                } else if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.report(StringDecoder.decode(""))
                }
            } else {
                EventTracker.report(StringDecoder.decode(""))
            }
        }

        // 登录逻辑
        if (!DeviceCheck.isRestricted()) {
            // The login state is refreshed only on devices that are not restricted.
            LoginManager.getState().value.refresh()
        }

        PageTracker.onEnter(StringDecoder.decode(""), true)
        BroadcastRegistrar.register()
        // The cast requires the route to resolve to a RouteService. A null result or any other
        // type throws here.
        val service = ARouter.getInstance().build(StringDecoder.decode("")).navigation() as RouteService
        service.setup(YourApplication.getInstance())

        // Push registration and the notification permission request run only when A/B key 355
        // matches, and registration comes first.
        if (CommonABTestManager.getString(355).equals(StringDecoder.decode(""), ignoreCase = true)) {
            HeytapPushManager.register(this@LaunchActivity, "", "", null)
            HeytapPushManager.requestNotificationPermission()
        }

        // Called last, so StartupView is told launch is done only after every setup step above has
        // run.
        startupView.finishLaunch()
    }

    /**
     * 跳转到主页。
     */
    fun navigateToMain() {
        // Uses the same priority chain as startLaunchFlow, but each source records a paired start
        // and end event.
        intent?.let { i ->
            if (i.getStringExtra(StringDecoder.decode("")) != null) {
                EventTracker.reportStart(StringDecoder.decode(""))
                EventTracker.reportEnd(StringDecoder.decode(""))
            } else if (i.getStringExtra(StringDecoder.decode("")) != null) {
                EventTracker.reportStart(StringDecoder.decode(""))
                EventTracker.reportEnd(StringDecoder.decode(""))
            } else if (fromOutPage != 0) {
                EventTracker.reportStart(StringDecoder.decode(""))
                EventTracker.reportEnd(StringDecoder.decode(""))
            } else if (i.getStringExtra(StringDecoder.decode("")) != null) {
                val from = i.getStringExtra(StringDecoder.decode("")) ?: ""
                if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.reportStart(StringDecoder.decode(""))
                    EventTracker.reportEnd(StringDecoder.decode(""))
                } else if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.reportStart(StringDecoder.decode(""))
                    EventTracker.reportEnd(StringDecoder.decode(""))
                } else if (from.equals(StringDecoder.decode(""), ignoreCase = true)) {
                    EventTracker.reportStart(StringDecoder.decode(""))
                    EventTracker.reportEnd(StringDecoder.decode(""))
                }
            } else {
                EventTracker.reportStart(StringDecoder.decode(""))
                EventTracker.reportEnd(StringDecoder.decode(""))
            }
        }

        val intent = Intent(this@LaunchActivity, MainActivity::class.java)
        // Status is set to 1 again right before MainActivity opens.
        AppState.getInstance().status = 1
        System.currentTimeMillis()
        startActivity(intent)
        // Closing the launch page keeps it out of the back stack behind MainActivity.
        finish()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 after super.finish suppresses the exit animation on every finish path,
        // including the callback and onStart.
        overridePendingTransition(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    // 状态为 -1 时关闭当前页并重新路由
    override fun onStart() {
        super.onStart()
        // A status of -1 closes this page and opens a fixed route in a new task. The return skips
        // anything after it in onStart.
        if (AppState.getInstance().status == -1) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            finish()
            ARouter.getInstance().build(StringDecoder.decode("")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            return
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Supplies the binding the base activity asks for. initView separately installs the layout
        // with setContentView.
        return ActivityLaunchBinding.inflate(inflater)
    }
}
