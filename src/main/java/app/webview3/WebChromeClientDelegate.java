/*
 * Forwards WebView chrome events to the callbacks in a WebChromeClientHandler. It logs a snapshot
 * before custom-view show and hide, so fullscreen transitions appear in the trace.
 */
package app.webview3;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The one WebChromeClient of every WebView a model builds. */
public final class WebChromeClientDelegate extends WebChromeClient {
    public final WebChromeClientHandler handler;

    public WebChromeClientDelegate(WebChromeClientHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        handler.onProgress.invoke(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        handler.snapshot.invoke("onShowCustomView", null, "view=" + view.getClass().getSimpleName());
        handler.onShowCustomView.invoke(view, callback);
    }

    @Override
    public void onHideCustomView() {
        handler.snapshot.invoke("onHideCustomView", null, "");
        handler.onHideCustomView.invoke();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // True tells WebView that the app owns filePathCallback and will answer it; the handler
        // must return a non-null Boolean or unboxing throws.
        return (Boolean) handler.showFileChooser.invoke(filePathCallback, fileChooserParams);
    }
}
