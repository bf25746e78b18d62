/*
 * Makes sure web content is revealed once per view. reveal compares the view with the current one
 * and checks the suppress flag and the last revealed view. It then records the view, calls
 * markRevealed and logs an analytics event. The supplier functions are read fresh on each call, so
 * the live state stays with the caller. reset cancels any pending delayed reveal and clears
 * revealedView, which lets the same view be revealed again.
 */
package app.host;

import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.video.Analytics2;
import app.splash.video.DispatchFunction;
import app.webview2.RetryAction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Decides when the web content is shown: once per page, only for the current view and not while a rebuild is pending. */
public final class WebHost {
    public final CoroutineScope scope;
    /** The current WebView. */
    public final RetryAction retryAction;
    public final RetryAction suppressReveal;
    public final RetryAction isLoading;
    public final RetryAction markRevealed;
    public final DispatchFunction traceProps;
    public final RetryAction normalizedUrl;
    /** The delayed reveal after commit, see RevealWebContentJob. */
    public Job revealJob;
    public WebView revealedView;

    public WebHost(CoroutineScope scope, RetryAction retryAction, RetryAction suppressReveal, RetryAction isLoading, RetryAction markRevealed, DispatchFunction traceProps, RetryAction normalizedUrl) {
        this.scope = scope;
        this.retryAction = retryAction;
        this.suppressReveal = suppressReveal;
        this.isLoading = isLoading;
        this.markRevealed = markRevealed;
        this.traceProps = traceProps;
        this.normalizedUrl = normalizedUrl;
    }

    public void cancelPending() {
        // The field is read and cleared before cancelling, so a second call finds null and does
        // nothing.
        Job job = revealJob;
        revealJob = null;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** A new page or a new view: cancel the pending reveal and forget the revealed view. */
    public void reset() {
        cancelPending();
        revealedView = null;
    }

    public void reveal(WebView view, String reason) {
        // The identity hash tags both the skip log and the analytics event, so log lines for one
        // WebView can be matched.
        int hash = System.identityHashCode(view);
        // The view is skipped if it is not the current view, if reveal is suppressed, or if this
        // exact view was already revealed; all comparisons are by identity. suppressReveal must
        // return a non-null Boolean, or unboxing throws.
        if (view != retryAction.invoke() || (Boolean) suppressReveal.invoke() || view == revealedView) {
            Log.i("webTrace", "revealWebContent skip reason=" + reason + " hash=" + hash + " current=" + (view == retryAction.invoke()) + " revealed=" + (view == revealedView));
            return;
        }
        // The view is recorded before markRevealed and before the properties are built, so a later
        // call with it is skipped even if logging fails.
        revealedView = view;
        markRevealed.invoke();
        try {
            // A JSONException from put is logged and swallowed; the reveal still counts as done.
            JSONObject props = (JSONObject) traceProps.invoke();
            props.put("reason", reason);
            props.put("url", normalizedUrl.invoke());
            props.put("is_loading", isLoading.invoke());
            props.put("webview_hash", hash);
            Analytics2.log("webview_content_revealed", props);
        } catch (JSONException e) {
            Log.w("webTrace", "revealWebContent props failed", e);
        }
    }
}
