/*
 * Zero-argument callbacks over one WebScreenModel, selected by kind. Kind 0 retries the current
 * page with a fresh _t value, either by rebuilding the WebView when a rebuild is pending or by
 * navigating to the home route. Kind 3 updates the view state, and kind 4 yields the normalized
 * page URL. The remaining kinds return fields or flags of the model. Any throwable raised in a
 * branch is rethrown unchanged.
 */
package app.webview2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import org.json.JSONObject;

import urls.UrlNormalizer;

import app.splash.video.JsBridgeManager;
import app.splash.video.WebViewConstants;
import app.splash.video.WhiteScreenTracker;

import app.startup.PageStatus;
import app.startup.ViewState;
import app.startup.WebScreenModel;
import app.support.GeneralUtils;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance; values above 14 fall through to the default branch.
     */
    public final int kind;
    public final WebScreenModel $webState;

    public RetryAction(WebScreenModel webScreenModel, int i5) {
        this.kind = i5;
        this.$webState = webScreenModel;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    WhiteScreenTracker whiteScreenTracker = this.$webState.pageViewTracer;
                    WebScreenModel webScreenModel = this.$webState;
                    // The count is raised before logging, so the first retry logs retryCount=1.
                    int i5 = webScreenModel.retryCount + 1;
                    webScreenModel.retryCount = i5;
                    WebScreenModel.logWebViewSnapshot("retry", webScreenModel.webView, "retryCount=" + i5);
                    String cacheBustKey = String.valueOf(System.currentTimeMillis());
                    String url = this.$webState.currentUrl;
                    // URL fallback order is currentUrl, then the WebView's URL, then initialUrl.
                    // With currentUrl empty and getUrl() null, initialUrl is used.
                    if (url.length() == 0) {
                        url = this.$webState.webView.getUrl();
                        if (url == null) {
                            url = this.$webState.initialUrl;
                        }
                    }
                    String strNormalize = UrlNormalizer.normalize(url);
                    GeneralUtils.checkParameterNotNull(strNormalize, "url");
                    GeneralUtils.checkParameterNotNull(cacheBustKey, "cacheBustKey");
                    String strWithQueryParam = UrlNormalizer.withQueryParam(strNormalize, "_t", cacheBustKey);
                    Log.i("webTrace", "retry loadUrl=" + strWithQueryParam);
                    boolean z5 = this.$webState.rebuildPending;
                    WebScreenModel webScreenModel2 = this.$webState;
                    // With a rebuild pending, the WebView is recreated and contentVisible is also
                    // cleared. Otherwise the page is reloaded by navigating to the home route
                    // built from the retry URL.
                    if (z5) {
                        int retryCount = webScreenModel2.retryCount;
                        GeneralUtils.checkParameterNotNull(strWithQueryParam, "retryUrl");
                        // The event records the trace id, the retry URL and the already
                        // incremented retry count.
                        JSONObject event = whiteScreenTracker.buildBaseProperties();
                        event.put("trace_id", whiteScreenTracker.traceId);
                        event.put("retry_url", strWithQueryParam);
                        event.put("retry_count", retryCount);
                        WhiteScreenTracker.trackEvent("retry_page_button_click", event);
                        whiteScreenTracker.stopWatchdog();
                        // currentUrl takes the retry URL in both branches, so a further retry
                        // starts from it.
                        webScreenModel2.currentUrl = strWithQueryParam;
                        WebViewConstants.recordUrl(strWithQueryParam);
                        webScreenModel2.hasRecentRendererGone = false;
                        webScreenModel2.rebuildPending = false;
                        webScreenModel2.loadController.contentVisible = false;
                        MutableStateFlow stateFlowImpl = webScreenModel2.mutableViewState;
                        Object value;
                        ViewState $this$setState;
                        do {
                            value = stateFlowImpl.getValue();
                            $this$setState = (ViewState) value;
                            GeneralUtils.checkParameterNotNull($this$setState, "$this$setState");
                        } while (!stateFlowImpl.compareAndSet(value, ViewState.copy($this$setState, 0.0f, true, PageStatus.LOADING, false, null, 16)));
                        webScreenModel2.rebuildWebView(strWithQueryParam, "manualRetry");
                    } else {
                        whiteScreenTracker.stopWatchdog();
                        webScreenModel2.currentUrl = strWithQueryParam;
                        WebViewConstants.recordUrl(strWithQueryParam);
                        webScreenModel2.hasRecentRendererGone = false;
                        webScreenModel2.rebuildPending = false;
                        webScreenModel2.appNavigator.navigate(webScreenModel2.routeMapper.buildHomeRoute(strWithQueryParam), true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    JsBridgeManager jsBridgeManager = this.$webState.jsBridgeManager;
                    if (jsBridgeManager != null) {
                        // Returns null when the model has no bridge manager.
                        return jsBridgeManager.bridge;
                    }
                    return null;
                }
                case 2:
                    // Reads the current snapshot of the view state, not a subscription.
                    return Boolean.valueOf(((ViewState) this.$webState.mutableViewState.getValue()).isLoading);
                case 3: {
                    MutableStateFlow stateFlowImpl2 = this.$webState.mutableViewState;
                    Object value2;
                    ViewState $this$setState2;
                    do {
                        value2 = stateFlowImpl2.getValue();
                        $this$setState2 = (ViewState) value2;
                        GeneralUtils.checkParameterNotNull($this$setState2, "$this$setState");
                    } while (!stateFlowImpl2.compareAndSet(value2, ViewState.copy($this$setState2, 0.0f, false, null, true, null, 23)));
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    String str2 = this.$webState.currentUrl;
                    if (str2.length() == 0) {
                        str2 = this.$webState.webView.getUrl();
                        if (str2 == null) {
                            str2 = this.$webState.initialUrl;
                        }
                    }
                    // The same fallback chain as the retry, without the _t parameter.
                    return UrlNormalizer.normalize(str2);
                }
                case 5:
                    return this.$webState.webView;
                case 6:
                    return this.$webState.webView;
                case 7:
                    return this.$webState.webView;
                case 8:
                    return this.$webState.currentUrl;
                case 9:
                    return Boolean.valueOf(this.$webState.hasRecentRendererGone);
                case 10:
                    return this.$webState.webView;
                case 11:
                    return this.$webState.jsBridgeManager;
                case 12:
                    return this.$webState.webViewClientDelegate;
                case 13:
                    return this.$webState.webChromeClientDelegate;
                case 14:
                    return this.$webState.webView;
                default:
                    // True when either a renderer loss was seen recently or a rebuild is pending.
                    return Boolean.valueOf(this.$webState.hasRecentRendererGone || this.$webState.rebuildPending);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
