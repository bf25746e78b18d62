package app.splash.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.handler.Handler2;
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
        return TDAnalytics.recordedEvents().stream().filter(e -> e.name.equals(event)).reduce((a, b) -> b).get().properties;
    }

    @Test
    public void splashGoesHomeOnCompletionErrorOrTimeout() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        View decor = controller.get().getWindow().getDecorView();
        RouteNavigator navigator = ((Handler2) find(decor, WebView.class)).getJsBridgeManager().navigator;
        for (String reason : new String[]{"completion", "error", "timeout"}) {
            TDAnalytics.clearRecordedEvents();
            navigator.navigate("/splash", false);
            idle();
            assertEquals(2, ((SupportSection) navigator.navigator.b()).type);
            SplashVideoView view = find(decor, SplashVideoView.class);
            ShadowMediaPlayer player = shadowOf(view.mediaPlayer);
            if (reason.equals("completion")) {
                player.invokeCompletionListener();
            } else if (reason.equals("error")) {
                player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                assertEquals(MediaPlayer.MEDIA_ERROR_IO, last("splash_video_error").getInt("extra"));
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
                assertTrue(navigator.navigator.b() instanceof SupportSection);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(7000, last("splash_timeout").getLong("timeout_ms"));
            }
            idle();
            assertEquals(reason, last("splash_finish").getString("reason"));
            assertEquals("https://" + DomainManager.currentDomain, ((WebScreen) navigator.navigator.b()).url);
            // the splash left the screen: its player is released
            assertTrue(view.released);
            assertNull(find(decor, SplashVideoView.class));
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void configRegionsAndModes() {
        // The default packs the colour frame above its alpha mask, each the full width.
        AlphaVideoConfig packed = AlphaVideoConfig.DEFAULT;
        assertEquals(new AlphaVideoRegion(0f, 0f, 1f, 0.5f), packed.rgbRegion);
        assertEquals(new AlphaVideoRegion(0f, 0.5f, 1f, 0.5f), packed.alphaRegion);
        assertEquals(PreviewMode.NONE, packed.previewMode);
        // defaults bit 2: the whole frame is the colour, bit 4: no alpha region (only packed alpha needs one)
        AlphaVideoConfig luma = new AlphaVideoConfig(AlphaVideoMode.LUMA_KEY, packed.alphaRegion, packed.alphaRegion, 6);
        assertEquals(AlphaVideoRegion.FULL_REGION, luma.rgbRegion);
        assertNull(luma.alphaRegion);
        assertThrows(IllegalArgumentException.class, () -> new AlphaVideoConfig(AlphaVideoMode.PACKED_ALPHA, null, packed.alphaRegion, 6));
        assertThrows(IllegalArgumentException.class, () -> new AlphaVideoConfig(AlphaVideoMode.PACKED_ALPHA, packed.rgbRegion,
                packed.alphaRegion, true, false, false, 1.5f, 0f, false, 0f, 0f, PreviewMode.NONE, 0.08f, 0.12f));
        // A region may reach the frame's edge but not pass it, and is never empty.
        new AlphaVideoRegion(0.5f, 0f, 0.5f, 1f);
        assertThrows(IllegalArgumentException.class, () -> new AlphaVideoRegion(0.6f, 0f, 0.5f, 1f));
        assertThrows(IllegalArgumentException.class, () -> new AlphaVideoRegion(0f, 0.5f, 1f, 0f));
        assertThrows(IllegalArgumentException.class, () -> new AlphaVideoRegion(-0.1f, 0f, 0.5f, 1f));

        // The renderer's shader follows the mode: mask from the alpha region (inverted if asked), luma key, or opaque.
        assertTrue(AlphaVideoRenderer.fragmentShader(packed).contains("at(vec4(0.00000, 0.50000, 1.00000, 0.50000), d).g; return a;"));
        AlphaVideoConfig inverted = new AlphaVideoConfig(AlphaVideoMode.PACKED_ALPHA, packed.rgbRegion, packed.alphaRegion,
                true, false, false, 0.1f, 0.2f, false, 0f, 0f, PreviewMode.NONE, 0.08f, 0.12f);
        String invertedShader = AlphaVideoRenderer.fragmentShader(inverted);
        assertTrue(invertedShader.contains("return 1.0 - a;") && invertedShader.contains("a = smoothstep(0.10000, 0.30000, a);"));
        assertTrue(AlphaVideoRenderer.fragmentShader(luma).contains("a = smoothstep(0.08000, 0.20000, a);"));
        String raw = AlphaVideoRenderer.fragmentShader(new AlphaVideoConfig(AlphaVideoMode.RAW, null, null, 6));
        assertTrue(raw.contains("float a = 1.0;") && !raw.contains("mask("));
    }
}
