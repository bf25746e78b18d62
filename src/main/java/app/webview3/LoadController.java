/*
 * Tracks one page load and decides what to do when it stalls. Callers set the flags as WebView
 * events arrive, and onSilentTimeout reads them together with the current url and renderer state.
 * It then picks one of three outcomes in a fixed order: a domain switch when the url is on the
 * current domain, a single silent rebuild, or the white-screen error. RetryBlankGuardTask compares
 * the generation counter, so a guard posted for an earlier load does nothing.
 */
package app.webview3;

import android.util.Log;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutines.FunctionRef1;
import app.splash.video.DispatchFunction;
import app.splash.video.WhiteScreenTracker;
import app.startup.FunctionRef3;
import app.webview.WebEventHandler;
import app.webview2.RetryAction;
import kotlinx.coroutines.CoroutineScope;

/**
 * State of the current load: the generation invalidates stale guards and timers, the flags tell
 * whether the page started, became visible, failed or was already rebuilt once.
 */
public final class LoadController {
    public final CoroutineScope scope;
    public final String initialUrl;
    public final EntryInfo entryInfo;
    public final WhiteScreenTracker tracker;
    public final RetryAction host;
    public final RetryAction requestedUrl;
    public final RetryAction rendererGone;
    public final FunctionRef3 snapshot;
    public final FunctionRef1 shouldSwitchDomain;
    public final DispatchFunction switchDomain;
    public final FunctionRef1 silentRebuild;
    public final WebEventHandler whiteScreenError;

    /**
     * Tasks capture this value when they are posted and bail out if it has changed by the time
     * they run.
     */
    public int generation;
    public boolean pageStarted;
    public boolean pageFinished;
    public boolean contentVisible;
    public final AtomicBoolean error = new AtomicBoolean(false);
    public boolean autoRecovered;

    public LoadController(CoroutineScope scope, String initialUrl, EntryInfo entryInfo, WhiteScreenTracker tracker, RetryAction host, RetryAction requestedUrl, RetryAction rendererGone, FunctionRef3 snapshot, FunctionRef1 shouldSwitchDomain, DispatchFunction switchDomain, FunctionRef1 silentRebuild, WebEventHandler whiteScreenError) {
        this.scope = scope;
        this.initialUrl = initialUrl;
        this.entryInfo = entryInfo;
        this.tracker = tracker;
        this.host = host;
        this.requestedUrl = requestedUrl;
        this.rendererGone = rendererGone;
        this.snapshot = snapshot;
        this.shouldSwitchDomain = shouldSwitchDomain;
        this.switchDomain = switchDomain;
        this.silentRebuild = silentRebuild;
        this.whiteScreenError = whiteScreenError;
    }

    /**
     * Start-up counts as resolved once any one outcome is known: the page started, content showed,
     * an error was flagged, or the rebuild was already used.
     */
    public boolean isStartupResolved() {
        return pageStarted || contentVisible || error.get() || autoRecovered;
    }

    /**
     * Falls back in three steps: the requested url, then the live WebView's url, then the initial
     * url. For example, an empty requested url with no WebView yields initialUrl, so the result is
     * null only if initialUrl is.
     */
    public String currentUrl() {
        String url = (String) requestedUrl.invoke();
        if (url == null || url.length() == 0) {
            WebView view = (WebView) host.invoke();
            url = view != null ? view.getUrl() : null;
        }
        return url != null ? url : initialUrl;
    }

    /** Rebuilds the WebView silently once per load; a second request in the same load returns false. */
    public boolean tryRebuild(String reason) {
        // autoRecovered is the once-per-load budget, and it is set before the rebuild runs, so a
        // re-entrant request during the rebuild is also refused.
        if (autoRecovered) {
            Log.i("webTrace", "tryRebuild skip reason=" + reason + " autoRecovered=true");
            return false;
        }
        autoRecovered = true;
        silentRebuild.invoke(reason);
        return true;
    }

    public void showError(String url, String reason) {
        whiteScreenError.invoke(url, reason);
    }

    /** The white-screen watchdog fired for url: nothing became visible, so switch the domain, rebuild once, or show the error. */
    public void onSilentTimeout(String url) {
        String current = currentUrl();
        boolean gone = (Boolean) rendererGone.invoke();
        // The watchdog is stale if content already showed, the page finished, the renderer died,
        // or the watchdog was armed for a url other than the current one, for example armed for a/
        // while the view has moved to b/.
        if (contentVisible || pageFinished || gone || !url.equals(current)) {
            Log.i("webTrace", "silentTimeout skip url=" + url + " current=" + current + " committed=" + contentVisible + " finished=" + pageFinished + " rendererGone=" + gone);
            return;
        }
        snapshot.invoke("silentTimeout", host.invoke(), "generation=" + generation);
        String reason = "silentTimeout:" + url;
        // A domain switch wins over a rebuild, so a stall on the current domain leaves the rebuild
        // budget unused. A stall elsewhere rebuilds the first time and shows the error the second
        // time, because tryRebuild then returns false.
        if ((Boolean) shouldSwitchDomain.invoke(current)) {
            tracker.reportWhiteScreenCheck(url, "timeout", "", "domain_switch");
            switchDomain.invoke();
        } else if (tryRebuild(reason)) {
            tracker.reportWhiteScreenCheck(url, "timeout", "", "silent_rebuild");
        } else {
            tracker.reportWhiteScreenCheck(url, "timeout", "", "show_error");
            showError(url, reason);
        }
    }
}
