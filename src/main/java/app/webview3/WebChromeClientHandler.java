/*
 * Holds the model functions that WebChromeClientDelegate calls, one per chrome event, plus the
 * snapshot logger it calls first for custom-view events.
 */
package app.webview3;

import app.coroutines.FunctionRef1;
import app.splash.video.DispatchFunction;
import app.startup.FunctionRef3;
import app.webview.WebEventHandler;

/** The model callbacks WebChromeClientDelegate forwards to. */
public final class WebChromeClientHandler {
    public final FunctionRef3 snapshot;
    public final FunctionRef1 onProgress;
    public final WebEventHandler onShowCustomView;
    public final DispatchFunction onHideCustomView;
    /**
     * Returns whether the chooser was opened, and the delegate passes this result straight back to
     * WebView.
     */
    public final WebEventHandler showFileChooser;

    public WebChromeClientHandler(FunctionRef3 snapshot, FunctionRef1 onProgress, WebEventHandler onShowCustomView, DispatchFunction onHideCustomView, WebEventHandler showFileChooser) {
        this.snapshot = snapshot;
        this.onProgress = onProgress;
        this.onShowCustomView = onShowCustomView;
        this.onHideCustomView = onHideCustomView;
        this.showFileChooser = showFileChooser;
    }
}
