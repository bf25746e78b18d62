package app.webview3;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.coroutines.FunctionRef1;
import app.functions.FunctionRef2;
import app.splash.video.DispatchFunction;
import app.splash.video.DomainManager;
import app.startup.FunctionRef3;
import app.task.DomainChecker;
import app.task.SuspendTask;
import app.task.ThresholdFactory;
import app.webview2.RetryAction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Domain failover for the entry host: a main-frame network error (or a blank page) on the current
 * domain asks DomainManager for a healthy domain and reloads the page there.
 */
public final class DomainSwitcher {
    public final CoroutineScope scope;
    public final ThresholdFactory thresholdFactory;
    public final ThresholdFactory switchFlagFactory;
    public final RetryAction webView;
    public final DomainChecker selector;
    public final FunctionRef3 snapshot;
    public final FunctionRef1 loadFallbackUrl;
    public final DispatchFunction showDomainSwitchLoading;
    public final DispatchFunction showUnknownLoadError;
    public final DispatchFunction showNetworkError;
    public final FunctionRef2 trackDomainSwitch;
    public final FunctionRef1 rebuildForDomainSwitch;
    /** Main-frame load errors per domain. */
    public final ConcurrentHashMap<String, AtomicInteger> errorCounts = new ConcurrentHashMap<>();
    /** Set while a switch away from the domain runs, so repeated errors start one switch. */
    public final ConcurrentHashMap<String, AtomicBoolean> switching = new ConcurrentHashMap<>();
    /** The main-frame url whose load error started the running switch; null when a blank page started it. */
    public volatile String failedUrl;

    public DomainSwitcher(CoroutineScope scope, ThresholdFactory thresholdFactory, ThresholdFactory switchFlagFactory, RetryAction webView, DomainChecker selector, FunctionRef3 snapshot, FunctionRef1 loadFallbackUrl, DispatchFunction showDomainSwitchLoading, DispatchFunction showUnknownLoadError, DispatchFunction showNetworkError, FunctionRef2 trackDomainSwitch, FunctionRef1 rebuildForDomainSwitch) {
        this.scope = scope;
        this.thresholdFactory = thresholdFactory;
        this.switchFlagFactory = switchFlagFactory;
        this.webView = webView;
        this.selector = selector;
        this.snapshot = snapshot;
        this.loadFallbackUrl = loadFallbackUrl;
        this.showDomainSwitchLoading = showDomainSwitchLoading;
        this.showUnknownLoadError = showUnknownLoadError;
        this.showNetworkError = showNetworkError;
        this.trackDomainSwitch = trackDomainSwitch;
        this.rebuildForDomainSwitch = rebuildForDomainSwitch;
    }

    public boolean shouldSwitchDomainForFailedUrl(String url) {
        String domain = DomainManager.currentDomain;
        if (url == null || domain == null || domain.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return domain.equalsIgnoreCase(uri.getEncodedAuthority()) || domain.equalsIgnoreCase(uri.getHost());
    }

    /** Main-frame onReceivedError: network failures on the current domain switch it; bad urls, schemes and files do not. */
    public void onLoadError(int code, String url) {
        // Recorded before any decision, so loads that end without a switch are traced too.
        snapshot.invoke("onLoadError", webView.invoke(), "code=" + code + " url=" + url);
        String domain = DomainManager.currentDomain;
        // Every main-frame error counts, including those that do not switch; the count is only
        // logged here.
        int count = errorCounts.computeIfAbsent(domain, key -> (AtomicInteger) thresholdFactory.create()).incrementAndGet();
        // These codes point to the url, scheme or a local file, not to the domain, so another
        // domain would fail the same way.
        boolean domainError = code != WebViewClient.ERROR_UNSUPPORTED_SCHEME && code != WebViewClient.ERROR_BAD_URL
                && code != WebViewClient.ERROR_FILE && code != WebViewClient.ERROR_FILE_NOT_FOUND && code != WebViewClient.ERROR_UNSAFE_RESOURCE;
        if (!domainError || !shouldSwitchDomainForFailedUrl(url)) {
            Log.i("webTrace", "onLoadError no switch code=" + code + " url=" + url + " domain=" + domain + " errors=" + count);
            return;
        }
        // Set before the switch starts, so onDomainSelected can tell a load error from a blank
        // page.
        failedUrl = url;
        showDomainSwitchLoading.invoke();
        switchCurrentDomain();
    }

    public void switchCurrentDomain() {
        // The current domain is read now, so a later change does not redirect this switch.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, DomainManager.currentDomain, null, 11));
    }

    /** SuspendTask kind 11: false when a switch away from domain is already running. */
    public boolean beginSwitch(String domain) {
        // One flag per domain. compareAndSet lets exactly one caller through until endSwitch
        // resets the flag.
        return switching.computeIfAbsent(domain, key -> (AtomicBoolean) switchFlagFactory.create()).compareAndSet(false, true);
    }

    public void endSwitch(String domain) {
        // Only valid after beginSwitch for the same domain, which creates the flag.
        switching.get(domain).set(false);
    }

    /** The domain DomainManager selected after oldDomain failed: "" means none answers. */
    public void onDomainSelected(String oldDomain, String selected) {
        // Read and cleared first, so every outcome, errors included, leaves no stale url behind
        // for the next switch.
        String failed = failedUrl;
        failedUrl = null;
        if (selected.isEmpty()) {
            showNetworkError.invoke();
            return;
        }
        // Getting the failed domain back means no better one exists, and reloading would fail the
        // same way.
        if (selected.equals(oldDomain)) {
            showUnknownLoadError.invoke();
            return;
        }
        String from = failed;
        // A blank page has no failing url, so the view's current url is used instead.
        if (from == null) {
            WebView view = (WebView) webView.invoke();
            from = view != null ? view.getUrl() : null;
        }
        String target = from != null && from.startsWith("http") ? Uri.parse(from).buildUpon().encodedAuthority(selected).build().toString() : "https://" + selected;
        trackDomainSwitch.invoke(oldDomain, selected, failed != null ? "load_error:" + failed : "white_screen");
        // A failed load leaves a working view to load the new url in; a blank page rebuilds the view.
        if (failed != null) {
            loadFallbackUrl.invoke(target);
        } else {
            rebuildForDomainSwitch.invoke(target);
        }
    }
}
