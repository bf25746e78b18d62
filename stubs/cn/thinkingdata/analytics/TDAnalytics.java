// Stand-in for the ThinkingData analytics SDK entry point: records events in memory and in the log, never sends them.
package cn.thinkingdata.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TDAnalytics {
    /** One tracked event as the SDK would have sent it. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final JSONObject superProperties;
        public final String distinctId;
        public final long timeMs;

        Event(String name, JSONObject properties, JSONObject superProperties, String distinctId, long timeMs) {
            this.name = name;
            this.properties = properties;
            this.superProperties = superProperties;
            this.distinctId = distinctId;
            this.timeMs = timeMs;
        }

        @Override
        public String toString() {
            return name + " " + properties + " super=" + superProperties + " distinctId=" + distinctId;
        }
    }

    private static final String TAG = "ThinkingAnalytics";
    private static final Object lock = new Object();
    private static final List<Event> events = new ArrayList<>();
    private static JSONObject superProperties = new JSONObject();
    private static String distinctId;
    public static Context context;
    public static String appId;
    public static String serverUrl;
    public static int autoTrackTypes;

    private TDAnalytics() {
    }

    public static void init(Context context, String appId, String serverUrl) {
        synchronized (lock) {
            TDAnalytics.context = context.getApplicationContext();
            TDAnalytics.appId = appId;
            TDAnalytics.serverUrl = serverUrl;
        }
        Log.i(TAG, "init appId=" + appId + " serverUrl=" + serverUrl);
    }

    /** Merges the given properties into the super properties sent with every later event. */
    public static void setSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (lock) {
            JSONObject merged = copy(superProperties);
            try {
                for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, properties.get(key));
                }
            } catch (JSONException e) {
                Log.w(TAG, "setSuperProperties", e);
                return;
            }
            superProperties = merged;
        }
    }

    public static void setDistinctId(String id) {
        synchronized (lock) {
            distinctId = id;
        }
    }

    /**
     * This only ORs the types into a field; unlike the SDK, no event is tracked automatically
     * here.
     */
    public static void enableAutoTrack(int types) {
        synchronized (lock) {
            autoTrackTypes |= types;
        }
    }

    public static void track(String eventName, JSONObject properties) {
        Event event;
        synchronized (lock) {
            event = new Event(eventName, copy(properties), copy(superProperties), distinctId, System.currentTimeMillis());
            events.add(event);
        }
        Log.i(TAG, "track " + event);
    }

    /** Nothing is queued for a server here, so a flush only notes the count. */
    public static void flush() {
        synchronized (lock) {
            Log.i(TAG, "flush: " + events.size() + " events recorded");
        }
    }

    /** Test accessor: the events recorded so far, oldest first. */
    public static List<Event> recordedEvents() {
        synchronized (lock) {
            return new ArrayList<>(events);
        }
    }

    /** Test accessor: forgets the recorded events. */
    public static void clearRecordedEvents() {
        synchronized (lock) {
            events.clear();
        }
    }

    private static JSONObject copy(JSONObject source) {
        if (source == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
