/*
 * Bridges a page's file input to MainActivity, which holds the pending callback and the
 * activity-result launcher, so only one chooser is pending at a time.
 */
package app.webview3;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.welvitra.dynamicdisk.MainActivity;

/** Opens the system picker for the page's file input; MainResultCallback kind 1 hands the result to the page. */
public final class WebFileChooser {
    public final MainActivity activity;

    public WebFileChooser(MainActivity activity) {
        this.activity = activity;
    }

    public boolean showFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // WebView expects each callback to be answered once, so a chooser still pending is
        // answered with null before the new one replaces it.
        ValueCallback pending = activity.filePathCallback;
        if (pending != null) {
            pending.onReceiveValue(null);
        }
        activity.filePathCallback = callback;
        try {
            activity.secondaryLauncher.launch(params.createIntent());
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("webTrace", "file chooser not available", e);
            // With no picker app available, the callback is cleared and answered with null at
            // once, so the page's input is released and false is returned.
            activity.filePathCallback = null;
            callback.onReceiveValue(null);
            return false;
        }
    }
}
