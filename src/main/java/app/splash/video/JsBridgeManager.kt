package app.splash.video

import android.webkit.JavascriptInterface
import app.navigation.RouteNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import web.AppWebView

/**
 * The page's JavaScript interface, window.ComeAppBridge.postMessage(json): raw page messages go to
 * the bridge. The web screen sets the navigator, the event log and the handlers that answer the
 * page's setIntercept, clear and confirmExitApp requests; a handler not set answers null.
 */
class JsBridgeManager(view: AppWebView) {
    // Handlers run on the main thread, as they act on the screen.
    @JvmField
    val bridge = WebBridge(view, CoroutineScope(SupervisorJob() + Dispatchers.Main))

    @JvmField
    var navigator: RouteNavigator? = null

    // Every raw message the page sent, in order.
    @JvmField
    var eventLog: ArrayList<Any?>? = null

    // (enabled, reason, timeoutMs) -> reply map
    @JvmField
    var setInterceptHandler: Function3<Any?, Any?, Any?, Any?>? = null

    @JvmField
    var clearHandler: Function0<Any?>? = null

    // (message) -> whether the exit confirmation was shown
    @JvmField
    var confirmExitHandler: Function1<Any?, Any?>? = null

    init {
        bridge.register("setIntercept") { message ->
            val args = message.payload as? Map<*, *>
            setInterceptHandler?.invoke(
                args?.get("enabled") == true,
                args?.get("reason") as? String,
                (args?.get("timeoutMs") as? Number)?.toLong()
            )
        }
        bridge.register("clear") { clearHandler?.invoke() }
        bridge.register("confirmExitApp") { message ->
            val payload = message.payload
            // Accepts either {message: text} or a bare string; any other payload passes null.
            confirmExitHandler?.invoke((payload as? Map<*, *>)?.get("message") as? String ?: payload as? String)
        }
        // Exposed as window.ComeAppBridge only after every request type is registered; the page
        // sees it from its next load.
        view.addJavascriptInterface(this, NAME)
    }

    // Called by the page on the WebView's JavaScript thread.
    @JavascriptInterface
    fun postMessage(raw: String?) {
        // Appended under the list's own lock because this runs off the main thread; anyone reading
        // the log must lock it too.
        eventLog?.let { synchronized(it) { it.add(raw) } }
        bridge.onMessage(raw)
    }

    companion object {
        const val NAME = "ComeAppBridge"
    }
}
