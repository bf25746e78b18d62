/*
 * Carries JSON BridgeMessage envelopes both ways between native code and the JavaScript in a
 * WebView. Outgoing messages are serialized by Gson into a script that is posted to the view. The
 * script hands them to window.__ComeAppBridge__._handleMessage if present, otherwise to
 * window.postMessage. request stores a CompletableDeferred under a fresh id and suspends until
 * onMessage receives a response or error whose replyTo matches, or until the timeout fires.
 * Incoming requests and events go to the handler registered for their action and run in scope.
 * Requests are answered with a response, or with an error when no handler exists.
 */
package app.splash.video

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import com.welvitra.come.model.BridgeCode
import com.welvitra.come.model.BridgeMessage
import com.welvitra.come.model.BridgeMeta

import core.JsBridge

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import web.AppWebView

class WebBridge(
    private val handler: AppWebView,
    private val scope: CoroutineScope
) : JsBridge {

    private val gson: Gson = Gson()
    /**
     * Each entry pairs the waiting deferred with its timeout job. It is removed by a matching
     * reply, by the timeout, or by request's finally block.
     */
    private val pendingRequests = ConcurrentHashMap<String, PendingRequest>()
    /**
     * One handler per action; registering the same action again replaces the previous handler.
     */
    private val handlers = ConcurrentHashMap<String, suspend (BridgeMessage) -> Any?>()
    private val idCounter = AtomicInteger(1)
    private val bridgeName = "ComeAppBridge"
    // send request from native to web
    suspend fun request(action: String, payload: Any?, timeout: Long): Any? {
        val messageId = nextId()
        val deferred = CompletableDeferred<Any?>()
        // timeout is in milliseconds. Whichever of the timer or a reply removes the entry first
        // completes the deferred; the other finds nothing and does nothing.
        val timeoutJob = scope.launch(start = CoroutineStart.LAZY) {
            delay(timeout)
            if (pendingRequests.remove(messageId) != null) {
                deferred.completeExceptionally(ErrorMessage("Request timeout: $action"))
            }
        }
        // The timer starts once the entry is registered, so even a zero timeout finds it to remove.
        pendingRequests[messageId] = PendingRequest(deferred, timeoutJob)
        timeoutJob.start()
        val message = BridgeMessage(
            id = messageId,
            type = "request",
            action = action,
            payload = payload,
            meta = BridgeMeta(System.currentTimeMillis(), "native")
        )
        postToWeb(message)
        try {
            return deferred.await()
        } finally {
            pendingRequests.remove(messageId)
            timeoutJob.cancel()
        }
    }

    // send event from native to web
    fun sendEvent(action: String, payload: Serializable?) {
        // Fire-and-forget: nothing is registered, so any reply from the web is ignored.
        val message = BridgeMessage(
            id = nextId(),
            type = "event",
            action = action,
            payload = payload,
            meta = BridgeMeta(System.currentTimeMillis(), "native")
        )
        postToWeb(message)
    }

    fun send(action: String, payload: String) = sendEvent(action, payload)

    // answers the web's requests and events of this action
    fun register(action: String, handler: suspend (BridgeMessage) -> Any?) {
        handlers[action] = handler
    }

    fun handleMessage(raw: String?) = onMessage(raw)

    // parse message from web
    fun onMessage(raw: String?) {
        if (raw.isNullOrEmpty()) return
        val message = try {
            // Gson's syntax errors subclass JsonParseException, so malformed text is logged and
            // dropped.
            gson.fromJson<BridgeMessage>(raw, object : TypeToken<BridgeMessage>() {}.type)!!
        } catch (ex: JsonParseException) {
            println("Invalid JSON message from web: $raw")
            return
        }
        when (message.type) {
            "request" -> {
                val handler = handlers[message.action]
                if (handler == null) {
                    val responseId = nextId()
                    // The error gets its own id and points back through replyTo, so the web side
                    // can match it to its pending request.
                    val errorMessage = BridgeMessage(
                        id = responseId,
                        type = "error",
                        action = message.action,
                        payload = mapOf(
                            "code" to BridgeCode.INVALID_ACTION.code,
                            "message" to "No handler for action: ${message.action}"
                        ),
                        meta = BridgeMeta(replyTo = message.id)
                    )
                    postToWeb(errorMessage)
                } else {
                    // The handler runs asynchronously, and whatever it returns becomes the
                    // response payload.
                    scope.launch {
                        val result = handler(message)
                        postToWeb(
                            BridgeMessage(
                                id = nextId(),
                                type = "response",
                                action = message.action,
                                payload = result,
                                meta = BridgeMeta(replyTo = message.id)
                            )
                        )
                    }
                }
            }

            "response", "error" -> {
                // Falls back to the message's own id when meta or replyTo is missing.
                val replyTo = message.meta?.replyTo ?: message.id
                // Replies to unknown ids, or to requests that already timed out, are ignored.
                val pending = pendingRequests.remove(replyTo) ?: return
                pending.job.cancel()
                if (message.type == "response") {
                    pending.sink.complete(message.payload)
                } else {
                    // error
                    val error = ErrorMessage(message.payload)
                    pending.sink.completeExceptionally(error)
                }
            }

            "event" -> {
                // Events without a handler are dropped silently, and no reply is sent.
                val handler = handlers[message.action] ?: return
                scope.launch { handler(message) }
            }
        }
    }

    /**
     * The counter keeps ids unique within this instance even within one millisecond. For example,
     * a clock value of 72 with counter 5 gives "n-20-5".
     */
    fun nextId(): String {
        val time = System.currentTimeMillis().toString(36)
        val id = idCounter.getAndIncrement()
        return "n-$time-$id"
    }

    override fun channel(): String = nextId()

    override fun post(message: BridgeMessage) = postToWeb(message)

    fun postToWeb(message: BridgeMessage) {
        // JSON is valid JavaScript, so the serialized message is spliced directly into the script
        // as an object literal.
        val jsonPayload = gson.toJson(message)
        val script = """
            (function() {
                const message = new MessageEvent('message', { data: $jsonPayload });
                if (window.__${bridgeName}__ && typeof window.__${bridgeName}__._handleMessage === 'function') {
                    window.__${bridgeName}__._handleMessage(message);
                } else if (window.postMessage) {
                    window.postMessage($jsonPayload, '*');
                }
            })();
        """.trimIndent()
        handler.post {
            // WebView 必须在主线程执行
            handler.evaluateJavascript(script, null)
        }
    }
}
