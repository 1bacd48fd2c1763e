/*
 * Opens the cleaner home, taps its boost card and follows that start to
 * AppUsageRecordRequestActivity, then checks how the request screen ends. Every path finishes the
 * screen. Agreeing opens usage-access settings for a result and finishes once the usage-stats app
 * op reads allowed. Cancelling the dialog finishes without starting settings. A request stored
 * less than ten minutes ago shows no dialog. Recreating the screen while the dialog shows also
 * finishes it. The dialog is looked up by the tag app_usage_dialog, and the main looper is idled
 * so posted work runs before each check.
 */
package com.torteren.cleaner

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import com.obraren.tool.utils.MmkvUtils
import com.torteren.cleaner.assistant.cleaner_home.R
import com.torteren.cleaner.assistant.cleaner_home.activity.AppUsageRecordRequestActivity
import com.torteren.cleaner.assistant.cleaner_home.activity.HomeActivity
import com.torteren.cleaner.assistant.cleaner_home.databinding.HomeDialogRequestAppUsageBinding
import com.torteren.cleaner.assistant.cleaner_home.dialog.RequestAppUsageDialog
import com.torteren.cleaner.assistant.cleaner_home.fragment.CleanHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CacheKeys

/** The cleaner home in its host activity, and the usage-access request its boost card opens. */
@RunWith(RobolectricTestRunner::class)
class CleanHomeTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the cleaner home and taps its boost card; gives the request screen it opens. */
    private fun openUsageRequest(): AppUsageRecordRequestActivity {
        // The boost card is reached through the fragment in R.id.container. If a different
        // fragment sits there, the cast to CleanHomeFragment fails.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container) as CleanHomeFragment
        fragment.binding.boostCard.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppUsageRecordRequestActivity::class.java.name, next.component!!.className)
        // The request screen is built from the intent the boost card started, so it gets the same
        // extras.
        val request = Robolectric.buildActivity(AppUsageRecordRequestActivity::class.java, next).setup().get()
        // Idling lets the dialog fragment be added, so dialogOf can find it by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return request
    }

    private fun dialogOf(activity: AppUsageRecordRequestActivity) =
        activity.supportFragmentManager.findFragmentByTag("app_usage_dialog") as RequestAppUsageDialog

    @Test
    fun agreeOpensUsageAccessSettingsAndGoesOnOnceGranted() {
        val request = openUsageRequest()
        (dialogOf(request).getBinding() as HomeDialogRequestAppUsageBinding).btnAgree.performClick()

        val settings = shadowOf(request).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The grant is set before the result is delivered; that order is what lets the screen
        // finish when settings returns.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(request).receiveResult(settings.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(request.isFinishing)
    }

    @Test
    fun refusingTheDialogGoesOnWithoutSettings() {
        val request = openUsageRequest()
        dialogOf(request).dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(request.isFinishing)
        // generateSequence drains every started intent until it reaches null, so a settings start
        // anywhere in the queue fails the check.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.action == Settings.ACTION_USAGE_ACCESS_SETTINGS })
    }

    @Test
    fun noDialogWithinTenMinutesOfTheLastRequest() {
        // Nine minutes ago falls inside the ten-minute window, so the screen finishes at once
        // without showing the dialog.
        MmkvUtils.putLong(CacheKeys.LAST_APP_USAGE_REQUEST_TIME, System.currentTimeMillis() - 9 * 60 * 1000L)
        val request = Robolectric.buildActivity(AppUsageRecordRequestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(request.isFinishing)
        assertNull(request.supportFragmentManager.findFragmentByTag("app_usage_dialog"))
    }

    @Test
    fun recreatingTheScreenWhileTheDialogShowsGoesOn() {
        val controller = Robolectric.buildActivity(AppUsageRecordRequestActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
