package web;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView type the JS bridge posts its scripts to.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }
}
