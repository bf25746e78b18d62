package web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.splash.video.JsBridgeManager;

/** The app's WebView: JavaScript, DOM storage and inline media on, with its own JS bridge. */
public class AppWebView extends WebView {
    private final JsBridgeManager jsBridgeManager;

    public AppWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages may start audio and video without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        this.jsBridgeManager = new JsBridgeManager(this);
    }

    /**
     * The same bridge for the life of this view.
     */
    public final JsBridgeManager getJsBridgeManager() {
        return jsBridgeManager;
    }
}
