package app.webview3

import android.util.Log
import android.webkit.WebView
import app.webview2.RetryAction
import kotlinx.coroutines.delay
import webhost.WebHost

internal class RevealWebContentJob(
    private val webView: WebView,
    private val host: WebHost,
    private val triggerHash: Int
) {
    suspend fun run() {
        // Waits 800 ms after the commit before showing the content.
        delay(800)
        val currentWebView = (host.retryAction as RetryAction).webState.handler
        // Compared by identity: if the WebView was replaced during the delay, revealing this one
        // would show a view that is no longer current.
        if (webView !== currentWebView) {
            val currentHash = System.identityHashCode(currentWebView)
            Log.i(
                "webTrace",
                "revealWebContent skip stale trigger=page_commit_visible " +
                    "hash=$triggerHash currentHash=$currentHash"
            )
            return
        }
        host.reveal(webView, "page_commit_visible_delayed")
    }
}
