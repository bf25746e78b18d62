/*
 * Forwards WebView client events to a WebViewClientHandler, writing a snapshot for each page
 * lifecycle event and filtering the rest. Only main-frame errors go on, SSL errors are refused, a
 * dead renderer is reported and absorbed, and non-web schemes leave the WebView.
 */
package app.webview3;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.navigation.RouteNavigator;
import app.splash.video.LinkLauncher;

/** The one WebViewClient of every WebView a model builds. */
public final class WebViewClientDelegate extends WebViewClient {
    public final WebViewClientHandler handler;
    public RouteNavigator appNavigator;

    public WebViewClientDelegate(WebViewClientHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        handler.snapshot.invoke("onPageStarted", view, "url=" + url);
        handler.onPageStarted.invoke(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        handler.snapshot.invoke("onPageFinished", view, "url=" + url);
        handler.onPageFinished.invoke(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        handler.snapshot.invoke("onPageCommitVisible", view, "url=" + url);
        handler.onCommitVisible.invoke(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource errors such as images or scripts are ignored, so only the page's own
        // document can trigger reporting or a domain switch.
        if (request.isForMainFrame()) {
            String url = request.getUrl().toString();
            // The error is reported before handleLoadError acts on it, so the event is logged even
            // when handling switches the domain; String.valueOf turns a null description into
            // "null".
            handler.onMainFrameLoadError.invoke(url, error.getErrorCode(), String.valueOf(error.getDescription()));
            handler.handleLoadError.invoke(url, error.getErrorCode());
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            handler.onMainFrameHttpError.invoke(request.getUrl().toString(), response.getStatusCode());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError error) {
        // Cancelling refuses the certificate, so the page does not load; the handler is told only
        // afterwards.
        sslHandler.cancel();
        handler.onSslError.invoke(error.getUrl(), error.getPrimaryError());
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true tells WebView the app handled the loss, so the app process is not killed.
        // The dead view cannot be reused and has to be replaced.
        handler.onRenderProcessGone.invoke(view, detail.didCrash(), detail.rendererPriorityAtExit(), true);
        return true;
    }

    /** http(s) stays in the WebView; other schemes (tel:, intent:, market:...) open outside the app. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String scheme = request.getUrl().getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        LinkLauncher.open(view.getContext(), url);
        return true;
    }
}
