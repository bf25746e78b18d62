/*
 * Receives activity results for MainActivity and picks its branch by kind. Kind 0 only logs the
 * permission outcome; any other kind hands the picked files to the page's pending file callback.
 */
package main;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import com.welvitra.dynamicdisk.MainActivity;

import common.ResultLauncher;

import contracts.ResultContract;

/** Results for MainActivity: kind 0 the notification permission, kind 1 the page's file chooser. */
public final class MainResultCallback implements ResultLauncher.Callback {
    public final MainActivity activity;
    public final int kind;

    public MainResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // Only Boolean.TRUE counts as granted; false or null logs a denial.
            Log.d("MainActivity", Boolean.TRUE.equals(result) ? "Notification permission granted" : "Notification permission denied");
            return;
        }
        ResultContract.ActivityResult activityResult = (ResultContract.ActivityResult) result;
        ValueCallback callback = activity.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(pickedUris(activityResult.resultCode, activityResult.data));
        }
        // Cleared even when no callback was waiting, so a callback is answered at most once
        // through this path.
        activity.filePathCallback = null;
    }

    /** FileChooserParams.parseResult without the WebView provider: the picked items, or null when nothing was picked. */
    static Uri[] pickedUris(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        ClipData clip = data.getClipData();
        // Multi-select results in ClipData take precedence: two picked items give an array of two
        // URIs, and getData is not consulted.
        if (clip != null && clip.getItemCount() > 0) {
            Uri[] uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
            return uris;
        }
        // A single pick falls back to the intent's data URI; with neither, null is returned, as
        // for a cancel.
        return data.getData() != null ? new Uri[]{data.getData()} : null;
    }
}
