/*
 * Finishes a WebView rebuild by destroying the replaced view once a new one is current. It then
 * logs a "webview_rebuild" analytics event with the reason, the target url and both views'
 * identity hashes.
 */
package app.webview3;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.video.Analytics2;
import app.splash.video.DispatchFunction;
import app.webview2.RetryAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block on the main thread that tears down the WebView a rebuild replaced. */
public final class RebuildWebViewTask implements Function2<Object, Object, Object> {
    public final WebView oldWebView;
    public final DispatchFunction traceProps;
    public final String reason;
    public final String targetUrl;
    /** The current WebView (RetryAction kind 6). */
    public final RetryAction currentWebView;

    public RebuildWebViewTask(WebView oldWebView, DispatchFunction traceProps, String reason, String targetUrl, RetryAction currentWebView, Continuation completion) {
        this.oldWebView = oldWebView;
        this.traceProps = traceProps;
        this.reason = reason;
        this.targetUrl = targetUrl;
        this.currentWebView = currentWebView;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The views are compared by identity: if the rebuild left oldWebView as the current view,
        // destroying it would tear down the live page, so the task stops here.
        WebView current = (WebView) currentWebView.invoke();
        if (current == oldWebView) {
            Log.i("webTrace", "rebuildWebView keep old webview, it is still current hash=" + System.identityHashCode(oldWebView));
            return Unit.INSTANCE;
        }
        // The view is detached from its parent first, so the layout no longer holds a view that is
        // about to be destroyed.
        ViewParent parent = oldWebView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(oldWebView);
        }
        oldWebView.stopLoading();
        // Clearing the chrome client before destroy keeps late progress or custom-view callbacks
        // from reaching the model for a dead view.
        oldWebView.setWebChromeClient(null);
        oldWebView.destroy();
        // The teardown is already done by this point, so a JSON failure only loses the analytics
        // event, which is logged instead.
        try {
            JSONObject props = (JSONObject) traceProps.invoke();
            props.put("stage", "old_webview_destroyed");
            props.put("reason", reason);
            props.put("target_url", targetUrl);
            props.put("old_webview_hash", System.identityHashCode(oldWebView));
            props.put("new_webview_hash", System.identityHashCode(current));
            Analytics2.log("webview_rebuild", props);
        } catch (JSONException e) {
            Log.w("webTrace", "rebuild props failed", e);
        }
        return Unit.INSTANCE;
    }
}
