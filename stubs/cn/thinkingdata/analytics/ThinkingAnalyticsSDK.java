// Stand-in for the ThinkingData SDK instance type: one default instance over the TDAnalytics recorder.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public final class ThinkingAnalyticsSDK {
    private static final ThinkingAnalyticsSDK defaultInstance = new ThinkingAnalyticsSDK();

    public static void allInstances(SdkInstanceCallback callback) {
        // One default instance here, so the callback runs once.
        callback.onInstance(defaultInstance);
    }

    public void track(String eventName, JSONObject properties) {
        TDAnalytics.track(eventName, properties);
    }

    public void flush() {
        TDAnalytics.flush();
    }
}
