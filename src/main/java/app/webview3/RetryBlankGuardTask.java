package app.webview3;

import android.util.Log;
import android.webkit.WebView;

import app.util.SwitchFunction;

/** Start-up blank guard on the WebView thread: probes the page and hands the result to SwitchFunction kind 17. */
public final class RetryBlankGuardTask implements Runnable {
    /** Returns the page's text length and media element count as JSON; UrlNormalizer.isBlank reads it. */
    public static final String PROBE = "(function(){var b=document.body;return JSON.stringify({ready:document.readyState,"
            + "text:b?(b.innerText||'').trim().length:0,media:b?b.querySelectorAll('img,video,canvas,iframe,svg').length:0});})()";

    public final int generation;
    public final LoadController controller;

    public RetryBlankGuardTask(int generation, LoadController controller) {
        this.generation = generation;
        this.controller = controller;
    }

    @Override
    public void run() {
        // A newer load changed the generation, so this probe belongs to a page that has been
        // replaced.
        if (generation != controller.generation) {
            Log.i("webTrace", "startupBlankGuard cancel reason=invalidated generation=" + generation + " currentGeneration=" + controller.generation);
            return;
        }
        WebView view = (WebView) controller.host.invoke();
        Log.i("webTrace", "startupBlankGuard probe generation=" + generation + " url=" + view.getUrl());
        SwitchFunction onResult = new SwitchFunction(17, controller);
        // evaluateJavascript delivers the result as a JSON value; because the script returns a
        // string, it arrives as a quoted JSON string.
        view.evaluateJavascript(PROBE, onResult::invoke);
    }
}
