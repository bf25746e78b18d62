package W3;

import org.json.JSONObject;

/** The analytics call under the name the navigation code uses. */
public final class Analytics2 {
    private Analytics2() {
    }

    public static void track(String eventName, JSONObject properties) {
        app.splash.video.Analytics2.track(eventName, properties);
    }
}
