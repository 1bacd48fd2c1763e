/*
 * Every public method funnels into send, which turns the label pairs into a JSONObject and tracks
 * it under the event name. sendLabel sends a single label property, and event sends the four
 * properties page, element, action and value. The event names are the method names themselves, so
 * changing a method's string changes what reaches the analytics side. sessionCount is the only
 * state, and only onPageSelected changes it.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's event reports (page, click, withdraw, notification, widget and launch-source events),
 * sent to SensorsData under the report's name with its labels as properties. Counts the video
 * pages selected in this process.
 */
object EventTracker {

    /**
     * Starts at 0 in each process and is readable from Java as a static getter; only
     * onPageSelected writes it.
     */
    @JvmStatic
    var sessionCount: Int = 0
        private set

    private fun send(event: String, vararg labels: Pair<String, Any?>) {
        val properties = JSONObject()
        for ((key, value) in labels) {
            // A null value becomes JSONObject.NULL because JSONObject.put with null removes the
            // key, so the property would vanish instead of being reported as null.
            properties.put(key, value ?: JSONObject.NULL)
        }
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    private fun sendLabel(event: String, label: String?) = send(event, "label" to label)

    private fun event(event: String, page: String?, element: String?, action: String?, value: Any?) =
        send(event, "page" to page, "element" to element, "action" to action, "value" to value)

    @JvmStatic fun logEvent(label: String?) = sendLabel("logEvent", label)
    @JvmStatic fun track(label: String?) = sendLabel("track", label)
    /**
     * The four-argument overloads share their event names with the one-label versions, so the same
     * event can arrive with either property shape.
     */
    @JvmStatic fun track(page: String?, element: String?, action: String?, value: Any?) = event("track", page, element, action, value)
    @JvmStatic fun trackEvent(label: String?) = sendLabel("trackEvent", label)
    @JvmStatic fun trackEvent(page: String?, element: String?, action: String?, value: Any?) = event("trackEvent", page, element, action, value)
    @JvmStatic fun trackAction(label: String?) = sendLabel("trackAction", label)
    @JvmStatic fun trackClick(label: String?) = sendLabel("trackClick", label)
    @JvmStatic fun trackShow(label: String?) = sendLabel("trackShow", label)
    @JvmStatic fun trackResult(label: String?) = sendLabel("trackResult", label)
    @JvmStatic fun trackError(label: String?) = sendLabel("trackError", label)
    @JvmStatic fun trackFail(label: String?) = sendLabel("trackFail", label)
    @JvmStatic fun trackFailure(label: String?) = sendLabel("trackFailure", label)
    /**
     * Events without a label are sent with an empty properties object.
     */
    @JvmStatic fun trackNewUserShow() = send("trackNewUserShow")
    @JvmStatic fun trackNotificationClick() = send("trackNotificationClick")
    @JvmStatic fun trackNotificationShow() = send("trackNotificationShow")
    @JvmStatic fun trackLocalNotificationRequest(label: String?) = sendLabel("trackLocalNotificationRequest", label)
    @JvmStatic fun trackLocalNotificationShow(label: String?) = sendLabel("trackLocalNotificationShow", label)
    @JvmStatic fun trackRequestStart() = send("trackRequestStart")
    @JvmStatic fun trackRequestEnd() = send("trackRequestEnd")

    @JvmStatic fun report(label: String?) = sendLabel("report", label)
    /**
     * reportWithValue and scheduleUpdate send label and value as two properties, and either may be
     * null.
     */
    @JvmStatic fun reportWithValue(label: String?, value: String?) = send("reportWithValue", "label" to label, "value" to value)
    @JvmStatic fun reportStart(label: String?) = sendLabel("reportStart", label)
    @JvmStatic fun reportEnd(label: String?) = sendLabel("reportEnd", label)
    @JvmStatic fun reportCoinBoxClose(page: String?, element: String?, action: String?, value: Any?) = event("reportCoinBoxClose", page, element, action, value)
    @JvmStatic fun reportPlaybackToggle() = send("reportPlaybackToggle")

    @JvmStatic
    fun onPageSelected() {
        // The count goes up before sending, so the first selected page reports session 1 and the
        // third reports 3.
        sessionCount++
        send("onPageSelected", "session" to sessionCount)
    }

    @JvmStatic fun initWidget(label: String?) = sendLabel("initWidget", label)
    @JvmStatic fun startUpdates(label: String?) = sendLabel("startUpdates", label)
    @JvmStatic fun scheduleUpdate(label: String?, value: String?) = send("scheduleUpdate", "label" to label, "value" to value)
    @JvmStatic fun cancelUpdates(label: String?) = sendLabel("cancelUpdates", label)
}
