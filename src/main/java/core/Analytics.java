package core;

import org.json.JSONObject;

/** The analytics call under the name the Kotlin splash code uses. */
public final class Analytics {
    private Analytics() {
    }

    public static void track(String eventName, JSONObject properties) {
        app.splash.video.Analytics2.track(eventName, properties);
    }
}
