package app.handler;

import android.content.Context;
import android.webkit.WebSettings;

import app.splash.video.JsBridgeManager;
import web.AppWebView;

/** The app's WebView: JavaScript, DOM storage and inline media on, with its own JS bridge. */
public class Handler2 extends AppWebView {
    private final JsBridgeManager jsBridgeManager;

    public Handler2(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        this.jsBridgeManager = new JsBridgeManager(this);
    }

    public final JsBridgeManager getJsBridgeManager() {
        return jsBridgeManager;
    }
}
