/*
 * Drives MainActivity under Robolectric, sends its navigator to the network-error route and checks
 * the screen that replaces the web view. It checks the message picture, the community icon row
 * with the link each icon opens, the support button and Retry. Views are found by a depth-first
 * search on type and exact text. Clicks are checked through the intents the activity starts.
 * Robolectric's main looper runs posted work only when idled, so idle() follows each step whose
 * effect is drawn later.
 */
package support.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.RouteNavigator;
import app.splash.video.DomainManager;
import app.webview2.WebScreen;

import com.welvitra.dynamicdisk.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SupportScreenTest {
    /**
     * Runs the main looper's queued tasks; without it, the view tree read after a navigation still
     * shows the previous screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order depth-first search that returns the first view of the given type whose text, when
     * text is non-null, equals it exactly. Because && binds tighter than ||, a non-null text can
     * only match a TextView. It gives null when nothing matches, and the loop condition stops at
     * leaves that are not ViewGroups.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Resource id that the ImageView's drawable was loaded from, read through Robolectric's
     * drawable shadow; the icon ids below are compared with this value.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** MainActivity's navigator goes to /networkError: the support screen shows its parts, each click reaches its handler. */
    @Test
    public void networkErrorScreenShowsItsPartsAndAnswersClicks() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // before the search.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        View root = activity.getWindow().getDecorView();
        // The first WebView in the tree, cast to the app's subclass, yields the navigator that the
        // test drives directly.
        RouteNavigator navigator = ((web.AppWebView) find(root, WebView.class, null)).getJsBridgeManager().navigator;
        navigator.navigate("/networkError", false);
        idle();
        // After the looper runs, no WebView is left, so the route has swapped the web screen out.
        assertNull(find(root, WebView.class, null));

        // Exact match, so the newline inside the label has to be part of the expected text.
        TextView message = find(root, TextView.class, "Service exception. Please contact customer service\nor try again later.");
        ViewGroup column = (ViewGroup) message.getParent();
        // The first ImageView under the message's parent is the screen's picture.
        assertEquals(0x7f04001f, drawableOf(find(column, ImageView.class, null)));
        ViewGroup community = (ViewGroup) find(root, TextView.class, "Official Community").getParent();
        // The icons sit in the second child of the parent of the "Official Community" label.
        ViewGroup row = (ViewGroup) community.getChildAt(1);
        int[] icons = {0x7f040021, 0x7f04001c, 0x7f040022, 0x7f040023, 0x7f04001d, 0x7f040024, 0x7f04001e};
        // Paired by index with icons; the first two icons open the same link.
        String[] links = {"https://discord.example/invite/community", "https://discord.example/invite/community",
                "https://x.example/exampleapp", "https://whatsapp.example/channel/exampleapp", "https://facebook.example/exampleapp",
                "https://youtube.example/@exampleapp", "https://instagram.example/exampleapp"};
        // Checking the count first makes the loop below cover every icon in the row.
        assertEquals(icons.length, row.getChildCount());
        // getNextStartedActivity removes the intent it returns, so draining the queue here leaves
        // only intents started by the clicks.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the launch started
        }
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], drawableOf(row.getChildAt(i)));
            // performClick returns true only when a click listener is set.
            assertTrue(row.getChildAt(i).performClick());
            assertEquals(links[i], shadowOf(activity).getNextStartedActivity().getDataString());
        }

        // The button around the "Contact Support" label opens the support portal.
        assertTrue(((View) find(root, TextView.class, "Contact Support").getParent()).performClick());
        assertEquals("https://portal.example", shadowOf(activity).getNextStartedActivity().getDataString());

        // Retry replaces the stack with the home route; the next pass shows the web screen instead of the support screen.
        assertTrue(find(root, TextView.class, "Retry").performClick());
        // Checked before idle: the stack change happens inside the click, while the redraw waits
        // for the looper.
        assertEquals(1, navigator.navigator.d.m.size());
        assertEquals("https://" + DomainManager.currentDomain, ((WebScreen) navigator.navigator.b()).url);
        idle();
        assertNull(find(root, TextView.class, "Retry"));
        assertNotNull(find(root, WebView.class, null));
        // Finishes the activity's lifecycle so it is not left resumed after the test.
        controller.pause().stop().destroy();
    }
}
