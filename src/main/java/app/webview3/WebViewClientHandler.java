/*
 * Carries the model functions that WebViewClientDelegate calls: accessors for the current WebView
 * and bridge, the snapshot logger, and one callback per client event. For the same main-frame
 * failure, the delegate calls onMainFrameLoadError before handleLoadError, so the first sees the
 * failure before the second acts on it.
 */
package app.webview3;

import app.startup.FunctionRef3;
import app.startup.FunctionRef4;
import app.webview.WebEventHandler;
import app.webview2.RetryAction;

/** The model callbacks WebViewClientDelegate forwards to. */
public final class WebViewClientHandler {
    /** The current WebView (RetryAction kind 10). */
    public final RetryAction webView;
    /** The current JsBridgeManager (RetryAction kind 11). */
    public final RetryAction bridge;
    public final FunctionRef3 snapshot;
    public final WebEventHandler onPageStarted;
    public final WebEventHandler onPageFinished;
    public final WebEventHandler onCommitVisible;
    public final WebEventHandler handleLoadError;
    /**
     * Takes the url, the WebViewClient error code and the error description as a string.
     */
    public final FunctionRef3 onMainFrameLoadError;
    public final WebEventHandler onMainFrameHttpError;
    public final WebEventHandler onSslError;
    /**
     * Takes the view, whether the renderer crashed, its priority at exit, and a flag the delegate
     * always passes as true.
     */
    public final FunctionRef4 onRenderProcessGone;

    public WebViewClientHandler(RetryAction webView, RetryAction bridge, FunctionRef3 snapshot, WebEventHandler onPageStarted, WebEventHandler onPageFinished, WebEventHandler onCommitVisible, WebEventHandler handleLoadError, FunctionRef3 onMainFrameLoadError, WebEventHandler onMainFrameHttpError, WebEventHandler onSslError, FunctionRef4 onRenderProcessGone) {
        this.webView = webView;
        this.bridge = bridge;
        this.snapshot = snapshot;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onCommitVisible = onCommitVisible;
        this.handleLoadError = handleLoadError;
        this.onMainFrameLoadError = onMainFrameLoadError;
        this.onMainFrameHttpError = onMainFrameHttpError;
        this.onSslError = onSslError;
        this.onRenderProcessGone = onRenderProcessGone;
    }
}
