/*
 * Reveals a WebView's content 800 ms after a page commit, unless the host has since moved on to
 * another WebView. run compares the captured webView by identity with the result of
 * host.retryAction; on a mismatch it logs both identity hashes and stops, otherwise it calls
 * host.reveal with a delayed-commit reason.
 */
package app.webview3

import android.util.Log
import android.webkit.WebView
import app.host.WebHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RevealWebContentJob(
    private val webView: WebView,
    private val host: WebHost,
    private val triggerHash: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Any? {
    // WebEventHandler kind 6 launches the job as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run() {
        delay(800)
        val currentWebView = host.retryAction.invoke()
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
