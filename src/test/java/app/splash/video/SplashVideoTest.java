/*
 * Launches MainActivity under Robolectric and sends its route navigator to /splash three times,
 * ending the splash video by completion, by a player error and by the timeout. Each round checks
 * the analytics event that names the reason, that the web screen then shows the current domain
 * over https, and that the splash view is gone with its player released. A second test checks the
 * alpha mask line of the packed-mode fragment shader built from the default config.
 */
package app.splash.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import web.AppWebView;
import app.navigation.RouteNavigator;
import app.webview2.WebScreen;

import cn.thinkingdata.analytics.TDAnalytics;

import com.welvitra.dynamicdisk.MainActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import support.screens.SupportSection;

@RunWith(RobolectricTestRunner.class)
public class SplashVideoTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view of the type, the view itself included, or
     * null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JSONObject last(String event) {
        // Returns the properties of the most recent event with this name; get throws if there is
        // none, which fails the test.
        return TDAnalytics.recordedEvents().stream().filter(e -> e.name.equals(event)).reduce((a, b) -> b).get().properties;
    }

    @Test
    public void splashGoesHomeOnCompletionErrorOrTimeout() throws Exception {
        // Every media source reports a 1500 ms duration with no preparation delay, so the shadow
        // player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View decor = controller.get().getWindow().getDecorView();
        RouteNavigator navigator = ((AppWebView) find(decor, WebView.class)).getJsBridgeManager().navigator;
        for (String reason : new String[]{"completion", "error", "timeout"}) {
            // Events are cleared each round so last reads only this round's events.
            TDAnalytics.clearRecordedEvents();
            navigator.navigate("/splash", false);
            idle();
            assertEquals(2, ((SupportSection) navigator.navigator.b()).type);
            SplashVideoView view = find(decor, SplashVideoView.class);
            ShadowMediaPlayer player = shadowOf(view.mediaPlayer);
            if (reason.equals("completion")) {
                player.invokeCompletionListener();
            } else if (reason.equals("error")) {
                // The extra code passed to the error listener is recorded as the event's extra.
                player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                assertEquals(MediaPlayer.MEDIA_ERROR_IO, last("splash_video_error").getInt("extra"));
            } else {
                // At 6900 ms the 7000 ms timeout has not yet fired, so the screen is still the
                // SupportSection; 100 ms more crosses it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
                assertTrue(navigator.navigator.b() instanceof SupportSection);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(7000, last("splash_timeout").getLong("timeout_ms"));
            }
            idle();
            assertEquals(reason, last("splash_finish").getString("reason"));
            // Each way out lands on the web screen for the current domain over https.
            assertEquals("https://" + DomainManager.currentDomain, ((WebScreen) navigator.navigator.b()).url);
            // the splash left the screen: its player is released
            assertTrue(view.released);
            assertNull(find(decor, SplashVideoView.class));
        }
        // Driving the activity to destroy ends what it started before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void thePackedModeTakesItsMaskFromTheConfiguredAlphaRegion() {
        // The default config's alpha region appears as the vec4 passed to at, and the mask takes
        // the green channel of that sample.
        assertTrue(AlphaVideoRenderer.fragmentShader(AlphaVideoConfig.DEFAULT).contains("float a = at(vec4(0.00000, 0.50000, 1.00000, 0.50000), d).g;"));
    }
}
