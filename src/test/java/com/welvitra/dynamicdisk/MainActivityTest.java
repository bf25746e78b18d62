/*
 * Drives MainActivity under Robolectric and checks what it does: the starting route, and how
 * intents and deep links choose the loaded URL; the analytics event a new intent records; the
 * hidden gestures that open the admin page; and the order in which Back is handled by the page,
 * the navigator and the activity. Helpers launch the activity and drain the main looper. They also
 * find the WebView by walking the view tree and reach the route navigator through the bridge
 * manager that the WebView holds.
 */
package com.welvitra.dynamicdisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.navigation.RouteNavigator;
import app.splash.video.JsBridgeManager;
import app.splash.video.DomainManager;
import app.webview2.WebScreen;

import cn.thinkingdata.analytics.TDAnalytics;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built from DomainManager's current domain when the test instance is created, so the expected
     * URLs match the domain the app loads.
     */
    private final String base = "https://" + DomainManager.currentDomain;

    /**
     * Runs everything posted to the main looper so far, so navigation and JavaScript results are
     * visible to the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        // setup takes the activity through create, start, resume and visible. idle then drains the
        // work the activity posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * A depth-first search that returns the first WebView met, or null when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity's navigator, as the web screen hands it to the page bridge. */
    private static RouteNavigator navigator(MainActivity activity) {
        return ((web.AppWebView) webView(activity.getWindow().getDecorView())).getJsBridgeManager().navigator;
    }

    /**
     * Launches a fresh activity for the intent and returns the url of the WebScreen the tests read
     * from its navigator.
     */
    private static String topUrl(Intent intent) {
        return ((WebScreen) navigator(launch(intent).get()).navigator.b()).url;
    }

    /**
     * An ACTION_MAIN intent carrying the url extra, the same extra AppLauncher sets for a route.
     */
    private static Intent push(String url) {
        return new Intent(Intent.ACTION_MAIN).putExtra("url", url);
    }

    /**
     * True when any view in the window shows the given text.
     */
    private static boolean shows(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Keeps what the app asks of WebView's remote debugging, which Robolectric's own shadow drops. */
    @Implements(WebView.class)
    public static class DebuggingShadow extends ShadowWebView {
        /**
         * Boxed so that null tells a test the app never made the call.
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @Test
    @Config(shadows = DebuggingShadow.class)
    public void launchShowsTheRoutedScreen() {
        MainActivity activity = launch(null).get();
        // This build is not debuggable, so its pages are not open to remote debugging.
        assertEquals(Boolean.FALSE, DebuggingShadow.debugging);
        RouteNavigator navigator = navigator(activity);
        assertEquals(base, ((WebScreen) navigator.navigator.b()).url);
        // Launch also requests the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // A url query inside the pushed route picks the page, so /home?url=/path loads base plus
        // /path. A deep link keeps its full URL with its query, and an absolute URL on another
        // host is loaded as given.
        assertEquals(base + "/path", topUrl(push("/home?url=/path")));
        assertEquals(base + "/path?q=1", topUrl(new Intent(Intent.ACTION_VIEW, Uri.parse(base + "/path?q=1"))));
        assertEquals("https://x.example/a", topUrl(push("https://x.example/a")));
    }

    @Test
    public void newIntentLoadsTheNewLinkInTheEntryScreen() throws Exception {
        ActivityController<MainActivity> controller = launch(null);
        WebView webView = webView(controller.get().getWindow().getDecorView());
        // The new deep link is loaded into the WebView the activity already has.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(base + "/docs?q=2")));
        idle();
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith(base + "/docs?q=2"));
        // reduce keeps the last matching event, which is the one recorded for this new intent.
        JSONObject launch = TDAnalytics.recordedEvents().stream().filter(e -> e.name.equals("native_launch_route"))
                .reduce((a, b) -> b).get().properties;
        assertEquals("onNewIntent", launch.getString("lifecycle_event"));
        assertEquals("deeplink", launch.getString("entry_source"));

        // A plain relaunch keeps the page.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        idle();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(base + "/docs?q=2"));
    }

    @Test
    public void fiveCornerTapsOrTheKeySequenceOpenTheAdminPage() {
        MainActivity activity = launch(null).get();
        // Drops the intents queued by launch so that getNextStartedActivity sees only what the
        // taps start.
        shadowOf(activity).clearNextStartedActivities();
        for (int i = 0; i < 4; i++) {
            // An ACTION_UP at (5, 5) counts as a corner tap. Four taps start nothing, and the
            // fifth sends a VIEW intent for the tokened admin URL.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:8080/admin?token=" + admin.AdminToken.getInfo().token, opened.getDataString());

        int up = KeyEvent.KEYCODE_VOLUME_UP;
        int down = KeyEvent.KEYCODE_VOLUME_DOWN;
        // After a pause longer than five seconds the sequence starts over: the old position does not count.
        press(activity, up, up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        press(activity, down, up, down, down, up);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        press(activity, up, up, down, down);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The fifth key completes up, up, down, down, up without a long pause and opens the same
        // admin URL.
        press(activity, up);
        assertEquals(opened.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backGoesToThePageWhileItInterceptsThenToTheNavigatorThenTheActivity() {
        MainActivity activity = launch(null).get();
        WebView webView = webView(activity.getWindow().getDecorView());
        // The test posts to the registered bridge the way page script would.
        JsBridgeManager page = (JsBridgeManager) shadowOf(webView).getJavascriptInterface(JsBridgeManager.NAME);
        page.postMessage("{\"id\":\"w-1\",\"type\":\"request\",\"action\":\"setIntercept\",\"payload\":{\"enabled\":true}}");
        idle();
        // The app answers the request by evaluating JavaScript that reports intercept as true.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"intercept\":true"));
        // While the page intercepts, Back is passed to it as a backPressed message and the
        // activity stays open.
        back(activity);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"action\":\"backPressed\""));
        assertFalse(activity.isFinishing());

        // After clear, later Back presses no longer reach the page and go to the navigator.
        page.postMessage("{\"id\":\"w-2\",\"type\":\"request\",\"action\":\"clear\"}");
        RouteNavigator navigator = navigator(activity);
        // Pushing the error route gives the navigator a screen to pop. The first Back returns to
        // the WebScreen and the second finishes the activity.
        navigator.navigate("/networkError", false);
        idle();
        back(activity);
        assertTrue(navigator.navigator.b() instanceof WebScreen);
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Down then up, as in a real key press, then the looper is drained so the handling runs.
     */
    private static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Only ACTION_UP events are sent, and the admin key sequence is recognised from these alone.
     */
    private static void press(MainActivity activity, int... keys) {
        for (int key : keys) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }
}
