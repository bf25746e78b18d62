package admin;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.welvitra.dynamicdisk.MainActivity;

/** The hidden admin gesture: MainActivity counts corner taps and key-ups here; the gesture opens the admin page. */
public class AdminGesture {
    /**
     * The order of key-ups the gesture expects: up, up, down, down, up.
     */
    public static final int[] KEY_SEQUENCE = {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP};

    public final MainActivity activity;
    /** The side of the square in each top corner that counts, in pixels (64 dp). */
    public final float cornerSize;
    public int keyIndex;
    public long keyStartTime;
    public int tapCount;
    public long tapStartTime;

    public AdminGesture(MainActivity activity) {
        this.activity = activity;
        // Scaled by density: 64 dp is 128 px at density 2.0 and 192 px at 3.0.
        this.cornerSize = 64 * activity.getResources().getDisplayMetrics().density;
    }

    /** Opens the local admin page with the current token (the URL HttpServerService logs) in the browser. */
    public void openAdmin() {
        // getInfo refreshes an expired or missing token, so the page opens with a current one.
        String url = "http://127.0.0.1:8080/admin?token=" + AdminToken.getInfo().token;
        core.AppLog.log("AdminGesture", "openAdmin " + url);
        // ACTION_VIEW on an http url goes to whatever app handles it; with none, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
