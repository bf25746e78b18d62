/*
 * Bundles the inputs each new WebView needs: the context, the app navigator, the factory, the
 * retry accessors for the client and chrome handlers, white-screen tracking, entry info and the
 * trace-property supplier. Every WebView built from the same instance therefore starts from the
 * same inputs.
 */
package app.webview3;

import android.content.Context;

import java.util.ArrayList;

import app.navigation.RouteNavigator;
import app.splash.video.DispatchFunction;
import app.splash.video.WhiteScreenTracker;
import app.webview2.RetryAction;

/** What WebScreenModel.createWebView builds each WebView from. */
public final class WebViewBuilder {
    public final Context context;
    public final RouteNavigator appNavigator;
    public final ArrayList events;
    public final WebViewFactory factory;
    public final RetryAction clientRetry;
    public final RetryAction chromeRetry;
    public final WhiteScreenTracker whiteScreenTracker;
    public final EntryInfo entryInfo;
    public final DispatchFunction traceProps;

    public WebViewBuilder(Context context, RouteNavigator appNavigator, ArrayList events, WebViewFactory factory, RetryAction clientRetry, RetryAction chromeRetry, WhiteScreenTracker whiteScreenTracker, EntryInfo entryInfo, DispatchFunction traceProps) {
        this.context = context;
        this.appNavigator = appNavigator;
        this.events = events;
        this.factory = factory;
        this.clientRetry = clientRetry;
        this.chromeRetry = chromeRetry;
        this.whiteScreenTracker = whiteScreenTracker;
        this.entryInfo = entryInfo;
        this.traceProps = traceProps;
    }
}
