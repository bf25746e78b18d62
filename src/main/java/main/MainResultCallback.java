package main;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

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
            Log.d("MainActivity", Boolean.TRUE.equals(result) ? "Notification permission granted" : "Notification permission denied");
            return;
        }
        ResultContract.ActivityResult activityResult = (ResultContract.ActivityResult) result;
        ValueCallback callback = activity.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data));
        }
        activity.filePathCallback = null;
    }
}
