/*
 * Drives JsBridgeManager from both sides of an AppWebView under Robolectric. The page side calls
 * postMessage on the object registered as the JavaScript interface, and the native side reads what
 * the bridge evaluated in the page. Replies travel as scripts that call window.postMessage with a
 * BridgeMessage JSON, which lastPosted cuts out and parses after running the main looper. The
 * tests cover page requests and events, native requests that are answered, refused or timed out,
 * and the back-intercept and exit-confirmation handlers.
 */
package app.splash.video

import android.app.Activity
import android.app.Application
import android.os.Looper
import web.AppWebView
import com.google.gson.Gson
import com.welvitra.come.model.BridgeMessage
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsBridgeTest {
    /**
     * setup takes the activity through to resume, so the view attached next gets a live window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = AppWebView(activity).also { activity.setContentView(it) }
    private val manager = view.jsBridgeManager

    // The page side: the object the page reaches as window.ComeAppBridge.
    private val page = shadowOf(view).getJavascriptInterface(JsBridgeManager.NAME) as JsBridgeManager

    /**
     * Bridge work posted to the main looper runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The message in the last script the bridge evaluated in the page.
    private fun lastPosted(): BridgeMessage {
        // Idling first lets any queued reply reach evaluateJavascript before the shadow is read.
        idle()
        val script = shadowOf(view).lastEvaluatedJavascript
        // substringBeforeLast keeps a payload that happens to contain the closing text from being
        // cut short.
        return Gson().fromJson(script.substringAfter("window.postMessage(").substringBeforeLast(", '*');"), BridgeMessage::class.java)
    }

    @Test
    fun pageRequestsAreAnsweredAndEventsReachTheirHandler() {
        val log = ArrayList<Any?>()
        // Each message the page posts is logged here, the unparsable one included.
        manager.eventLog = log
        manager.bridge.register("echo") { "${it.payload}!" }
        page.postMessage("""{"id":"w-1","type":"request","action":"echo","payload":"hi"}""")
        val reply = lastPosted()
        assertEquals("response", reply.type)
        assertEquals("hi!", reply.payload)
        assertEquals("w-1", reply.meta?.replyTo)
        // Native ids take the form n-, a lowercase alphanumeric part, a dash and decimal digits.
        assertTrue(reply.id, reply.id.matches(Regex("n-[0-9a-z]+-\\d+")))

        page.postMessage("""{"id":"w-2","type":"request","action":"nope"}""")
        val error = lastPosted()
        assertEquals("error", error.type)
        assertEquals("w-2", error.meta?.replyTo)
        // Gson reads JSON numbers into untyped values as Double, hence code 2.0 for a missing
        // handler.
        assertEquals(mapOf("code" to 2.0, "message" to "No handler for action: nope"), error.payload)

        var seen: Any? = null
        manager.bridge.register("tick") { seen = it.payload }
        page.postMessage("""{"id":"w-3","type":"event","action":"tick","payload":7}""")
        page.postMessage("not json")
        idle()
        // The event payload 7 arrives as 7.0 for the same reason.
        assertEquals(7.0, seen)
        // Four page messages were posted in this test (two requests, one event and one string that
        // is not JSON), and the log holds four entries.
        assertEquals(4, log.size)
    }

    @Test
    fun nativeRequestsEndWithThePageReplyOrTimeOut() {
        // Main here is the paused Robolectric main looper, so each async body runs only when the
        // looper is idled. SupervisorJob keeps the refused and slow failures from cancelling the
        // scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val answered = scope.async { manager.bridge.request("getToken", mapOf("scope" to "a"), 1000) }
        val request = lastPosted()
        assertEquals("request", request.type)
        assertEquals(mapOf("scope" to "a"), request.payload)
        // The reply is matched to the pending request by meta.replyTo equal to the id the bridge
        // generated, not by action.
        page.postMessage("""{"id":"w-1","type":"response","action":"getToken","payload":"tok","meta":{"replyTo":"${request.id}"}}""")
        idle()
        assertEquals("tok", answered.getCompleted())

        val refused = scope.async { manager.bridge.request("pay", null, 1000) }
        val payRequest = lastPosted()
        page.postMessage("""{"id":"w-2","type":"error","action":"pay","payload":"denied","meta":{"replyTo":"${payRequest.id}"}}""")
        idle()
        // An error reply completes the request exceptionally, with an ErrorMessage carrying the
        // page's payload.
        assertEquals("denied", (refused.getCompletionExceptionOrNull() as ErrorMessage).payload)

        val slow = scope.async { manager.bridge.request("slow", null, 500) }
        idle()
        assertFalse(slow.isCompleted)
        // Advancing the looper clock by the 500 ms timeout fires it, and the request fails with a
        // message that names the action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Request timeout: slow", slow.getCompletionExceptionOrNull()?.message)
    }

    @Test
    fun backAndExitRequestsGoToTheScreenHandlers() {
        val calls = ArrayList<List<Any?>>()
        // Each handler records its arguments, so the final assertion checks both what the handlers
        // got and the order of the calls.
        manager.setInterceptHandler = { enabled, reason, timeoutMs ->
            calls.add(listOf(enabled, reason, timeoutMs))
            mapOf("intercept" to enabled)
        }
        manager.clearHandler = { calls.add(listOf("clear")); mapOf("intercept" to false) }
        manager.confirmExitHandler = { message -> calls.add(listOf(message)); true }

        page.postMessage("""{"id":"w-1","type":"request","action":"setIntercept","payload":{"enabled":true,"reason":"modal","timeoutMs":3000}}""")
        assertEquals(mapOf("intercept" to true), lastPosted().payload)
        page.postMessage("""{"id":"w-2","type":"request","action":"clear"}""")
        assertEquals(mapOf("intercept" to false), lastPosted().payload)
        page.postMessage("""{"id":"w-3","type":"request","action":"confirmExitApp","payload":{"message":"Leave?"}}""")
        assertEquals(true, lastPosted().payload)
        // confirmExitApp accepts a bare string as the message as well as an object with a message
        // field.
        page.postMessage("""{"id":"w-4","type":"request","action":"confirmExitApp","payload":"Bye"}""")
        idle()
        // timeoutMs arrives as Long 3000, so the bridge converts the JSON number before calling
        // the handler.
        assertEquals(listOf(listOf(true, "modal", 3000L), listOf("clear"), listOf("Leave?"), listOf("Bye")), calls)
    }
}
