package app.splash.video;

import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's analytics calls; each records one ThinkingData event and never throws. */
public final class Analytics2 {
    private Analytics2() {
    }

    public static void track(String eventName, JSONObject properties) {
        // Any failure inside the SDK call is logged and swallowed, so analytics can never break
        // the caller.
        try {
            TDAnalytics.track(eventName, properties);
        } catch (Exception e) {
            Log.w("Analytics", "track " + eventName + " failed", e);
        }
    }

    public static void trackEvent(String eventName) {
        track(eventName, new JSONObject());
    }

    /** Events raised by native code are marked with source=native. */
    public static void trackNative(String eventName, JSONObject properties) {
        JSONObject props;
        try {
            // The properties are copied before source is added, so the caller's object stays
            // unchanged; null becomes an empty object.
            props = properties == null ? new JSONObject() : new JSONObject(properties.toString());
            props.put("source", "native");
        } catch (JSONException e) {
            // If the copy fails, the event is still sent with the caller's properties but without
            // the source mark.
            props = properties;
        }
        track(eventName, props);
    }

    /** Tracks the event and writes it to the log as well. */
    public static void log(String eventName, JSONObject properties) {
        Log.i("Analytics", eventName + " " + properties);
        track(eventName, properties);
    }
}
