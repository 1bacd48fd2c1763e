/*
 * Both methods end in SensorsData's track call. trackEvent passes the properties through as given,
 * and trackError first builds code and message properties from the bean.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStatisticsBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 的统计上报，交给神策
 */
public final class StatisticsTracker {

    private StatisticsTracker() {
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void trackError(ErrorStatisticsBean bean) {
        JSONObject properties = new JSONObject();
        // A JSONException is only printed, and the event is still sent with whatever properties
        // were set before it.
        try {
            properties.put("code", bean.code);
            properties.put("message", bean.message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(bean.eventName, properties);
    }
}
