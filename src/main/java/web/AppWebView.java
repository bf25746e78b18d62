package web;

import android.content.Context;

/**
 * The app's WebView; the web screen's view (app.handler.Handler2) extends it.
 */
public class AppWebView extends BridgeWebView {
    public AppWebView(Context context) {
        super(context);
    }
}
