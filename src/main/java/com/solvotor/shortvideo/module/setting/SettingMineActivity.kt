/*
 * Settings screen reachable through the ARouter path on the class. onCreate configures input
 * handling, inflates the layout, and shows or hides the question entry depending on DeviceCheck.
 * onResume refreshes the WeChat login label, so it reflects changes made on other screens such as
 * LoginActivity. OnClick dispatches on the view id to open the about, agreement, policy, feedback
 * or web pages, to finish, to log out the account, or to toggle the WeChat login.
 */
package com.solvotor.shortvideo.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.elredex.server.ctscensus.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xm.ark.adcore.core.AccountHelper
import com.xm.ark.base.utils.toast.ToastUtils
import com.xm.ark.support.functions.FunctionEntrance
import com.solvotor.shortvideo.R.id
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.login.LoginActivity
import unnamed.DeviceCheck
import unnamed.InputUtils
import unnamed.LoginStateHelper
import unnamed.WebLauncher

@Route(path = "/main/SettingPage")
class SettingMineActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InputUtils.configure(this, false)
        setContentView(R.layout.ao)
        // The !! operators require the layout to contain setting_question, unlike the logout view,
        // which is null-checked next.
        if (DeviceCheck.isRestricted()) findViewById<View>(id.setting_question)!!.visibility = View.GONE else findViewById<View>(id.setting_question)!!.visibility = View.VISIBLE
        if (findViewById<View>(id.setting_logout) != null) {
            findViewById<View>(id.setting_logout)!!.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        //update "wechat login" status
        if (LoginStateHelper.isLoggedIn()) {
            if (findViewById<View>(id.tv_wechat_login) != null) (findViewById<View>(id.tv_wechat_login) as TextView).text =
                StringDecoder.decode("")
        } else {
            if (findViewById<View>(id.tv_wechat_login) != null) (findViewById<View>(id.tv_wechat_login) as TextView).text =
                StringDecoder.decode("")
        }
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    /**
     * Ids without a case fall through to the empty else branch and are ignored.
     */
    fun OnClick(v: View) {
        when (v.id) {
            R.id.ak0 -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivity(intent)
            }
            R.id.ak1 -> FunctionEntrance.launchAgreementPage(this)
            R.id.ak2 -> finish()
            R.id.ak3 ->                     //意见反馈
                FunctionEntrance.launchUserFeedBackActivity(this)
            R.id.akl -> WebLauncher.show(this, StringDecoder.decode(""), false, StringDecoder.decode(""))
            R.id.akj -> FunctionEntrance.launchPolicyPage(this)
            R.id.akd -> {
                // Same logic as MineLoginListener: it shows a toast when the account is already
                // logged out, and otherwise calls AccountHelper.logout.
                if (AccountHelper.isLoggedOut()) {
                    ToastUtils.showSingleToast(this, StringDecoder.decode(""))
                } else {
                    AccountHelper.logout(this)
                }
            }
            R.id.auu -> {
                // Toggles the WeChat login. When logged in, it logs out and updates the label
                // right away, because onResume does not run on this path. Otherwise it opens
                // LoginActivity, and the label is updated in onResume on return.
                if (LoginStateHelper.isLoggedIn()) {
                    LoginStateHelper.logout()
                    if (findViewById<View>(id.tv_wechat_login) != null) (findViewById<View>(id.tv_wechat_login) as TextView).text =
                        StringDecoder.decode("")
                } else {
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    startActivity(loginIntent)
                }
            }
            else -> {
            }
        }
    }
}
