/*
 * Runs one of fifteen suspend bodies, kinds 0 to 13 plus any other value, so one class can stand
 * in for many different lambdas. Each call casts first, second, third and the receiver to the
 * types its branch needs, so a mismatch throws ClassCastException when the block is invoked, not
 * when it is built. The secondary constructors fill the unused slots with null. The two- and
 * three-argument forms leave first null. Most branches return Unit, but 8 and 10 return what their
 * last call yields.
 */
package C

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import android.webkit.WebSettings
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.welvitra.come.model.BridgeCode
import com.welvitra.come.model.BridgeMessage
import com.welvitra.come.model.BridgeMeta
import app.splash.video.Analytics2
import core.EventBus
import core.JsBridge
import core.UserAgentStore
import core.UserAgents
import data.SettingsRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONObject
import splash.finishSplash
import web.AppWebView

/**
 * One suspend block out of several kinds; [kind] selects the body and
 * [first], [second] and [third] hold the values it works on.
 */
class K0_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Puts the store in second and the transform in third under kind 10, the slots branch 10
     * reads.
     */
    constructor(store: j1.z_2, transform: suspend (Any?) -> Any?) : this(null, store, transform, 10)

    constructor(third: Any?, kind: Int) : this(null, null, third, kind)

    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /**
     * Kinds 0, 1, 3, 9, 10 and 11 use the receiver as a scope, holder or collector, and the other
     * kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (second as N0_2).d(receiver as CoroutineScope, third as e)
                Unit
            }

            1 -> {
                val scope = receiver as B0_2
                val context = second as CoroutineContext
                val flow = third as Flow<Any?>
                // Skipping withContext when no extra context is given avoids a needless switch.
                // Either way each item overwrites scope.value, so only the latest survives.
                if (context == EmptyCoroutineContext) {
                    flow.collect { scope.value = it }
                } else {
                    withContext(context) { flow.collect { scope.value = it } }
                }
                Unit
            }

            2 -> {
                (first as C1.b_2).a.f(second as Uri, third as InputEvent)
                Unit
            }

            3 -> {
                val scope = receiver as CoroutineScope
                val collector = second as FlowCollector<Any?>
                val channelFlow = third as H4.g_2
                // A capacity of -3 is produced with a buffered (-2) channel.
                val capacity = if (channelFlow.m == -3) -2 else channelFlow.m
                // The producer runs in the scope's context merged with channelFlow.l, and its
                // channel takes channelFlow.n as the overflow policy.
                val producer = F4.o_2(
                    scope.newCoroutineContext(channelFlow.l),
                    Channel(capacity, channelFlow.n)
                )
                // An ATOMIC start begins the producer body even if the scope is cancelled before
                // dispatch. emitAll then forwards every element until the channel closes.
                producer.start(CoroutineStart.ATOMIC, producer, H4.e(channelFlow, null, 0))
                collector.emitAll(producer)
                Unit
            }

            4 -> {
                // Suspends until EventBus.events completes, passing each event to a G4.l_2 built
                // from first, second and third under kind 2.
                EventBus.events.collect(G4.l_2(first as Class<*>, second as X1.c_2, third as O3.EventHandler, 2))
            }

            5 -> {
                val finished = third as j0_2
                // A splash already marked finished skips the wait. Otherwise, after 7000 ms the
                // timeout is logged and tracked, and finishSplash runs with reason "timeout". Its
                // callback then sets finished to true.
                if (finished.value as Boolean) {
                    return Unit
                }
                delay(7000L)
                Log.w("SplashScreen", "timeout fallback finish")
                val props = JSONObject()
                props.put("timeout_ms", 7000L)
                Analytics2.track("splash_timeout", props)
                finishSplash(first as j0_2, second as j0_2, "timeout") { finished.value = true }
                Unit
            }

            6 -> {
                val bridge = third as JsBridge
                val message = second as BridgeMessage
                // Any exception from the handler, including a failed cast of first, becomes an
                // "error" message with the same action and id. This keeps each request answered
                // under its own id.
                try {
                    val handler = first as suspend (Any?, BridgeMessage) -> Any?
                    val result = handler(message.payload, message)
                    bridge.post(
                        BridgeMessage(
                            bridge.channel(),
                            "response",
                            message.action,
                            result,
                            BridgeMeta(id = message.id)
                        )
                    )
                } catch (error: Exception) {
                    // The text falls back to toString when the exception has no message, so
                    // details never carries a null message.
                    val details = mapOf(
                        "code" to BridgeCode.INTERNAL_ERROR.code,
                        "message" to (error.message ?: error.toString())
                    )
                    bridge.post(
                        BridgeMessage(
                            bridge.channel(),
                            "error",
                            message.action,
                            details,
                            BridgeMeta(id = message.id)
                        )
                    )
                }
                Unit
            }

            7 -> {
                val context = first as Context
                val stored = UserAgentStore.load(context.applicationContext)
                // The stored text only gates the change. When it is null or blank, the WebView
                // keeps its agent. Otherwise the agent is rebuilt from third, not from the stored
                // text.
                if (stored != null && !stored.isBlank()) {
                    val settings: WebSettings = (second as AppWebView).settings
                    settings.userAgentString = UserAgents.build(third as String)
                }
                Unit
            }

            8 -> {
                val key = second as Preferences.Key<Long>
                val value = third as Long
                (first as SettingsRepository).dataStore.edit { prefs -> prefs[key] = value }
            }

            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val store = third as j1.z_2
                // The state is read in the coroutine context of store.n. For j1.c_2 its b is
                // emitted, for j1.L_2 the held error is rethrown, and for j1.I_2 the flow ends
                // quietly. The two remaining cases throw IllegalStateException.
                val state = withContext(store.n.coroutineContext, j1.m_2(store, null, 2)) as j1.Q_2
                when (state) {
                    is j1.c_2 -> collector.emit(state.b)
                    is j1.S_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is j1.L_2 -> throw state.b
                    is j1.I_2 -> return Unit
                    is j1.K_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // The downstream flow is built and followed only after the first emission, so a
                // collector gets the current value before later ones.
                val downstream = k0_2(
                    7,
                    y3.c_2(
                        14,
                        k0_2(
                            k0_2(
                                10,
                                k0_2(8, j1.m_2(store, null, 0), store.s.m as MutableStateFlow<*>),
                                J0_2(2, null, 2)
                            ),
                            D1.e(state, null, 6)
                        )
                    ),
                    j1.n_2(store, null)
                )
                collector.emitAll(downstream)
                Unit
            }

            10 -> {
                val scope = receiver as CoroutineScope
                val store = second as j1.z_2
                // ack travels inside the update and is awaited at the end. The caller therefore
                // suspends until whatever takes the update completes it, and that value is
                // returned.
                val ack = CompletableDeferred<Any?>()
                var state = store.s.p()
                // A loaded state is handed on as one that keeps only its number.
                if (state is j1.c_2) {
                    state = j1.K_2(state.a)
                }
                val update = j1.J_2(third as Function2<*, *, *>, ack, state, scope.coroutineContext)
                val actor = store.w
                // trySend never suspends. A closed channel rethrows its cause, or a
                // ClosedSendChannelException when it was closed without one. check turns any other
                // failed send into IllegalStateException.
                val sendResult = (actor.o as Channel<Any?>).trySend(update)
                sendResult.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
                check(sendResult.isSuccess)
                // Only the first pending message starts the consumer.
                if (((actor.p as cn.thinkingdata.analytics.tasks.TaskCounter).target as AtomicInteger).getAndIncrement() == 0) {
                    (actor.m as CoroutineScope).launch { e1_2(actor, null, 18).invoke(this) }
                }
                // The counter rises on every send. Going from 0 to 1 launches e1_2 in actor.m,
                // while a send that finds 2 only queues its update. Either way the call then waits
                // on ack.
                ack.await()
            }

            11 -> {
                val scope = receiver as B0_2
                val source = second as m.Y_2
                // Each item of the flow built from source goes to a G4.l_2 made with scope, source
                // and third under kind 4. The branch ends when that flow completes.
                y3.c_2(L0_2(B0.c_2(7, source), null, 1))
                    .collect(G4.l_2(scope, source, third as j0_2, 4))
                Unit
            }

            // Calls first.a with second and then disposes third if it is present. Kind 13 does the
            // same with a p.e argument.
            12 -> {
                (first as p.f_2).a(second as p.g_2)
                (third as kotlinx.coroutines.DisposableHandle?)?.dispose()
                Unit
            }

            13 -> {
                (first as p.f_2).a(second as p.e)
                (third as kotlinx.coroutines.DisposableHandle?)?.dispose()
                Unit
            }

            else -> {
                (third as ReceiveChannel<*>).consumeEach {
                    // The block runs once per element until the channel closes, and the channel is
                    // cancelled if the block throws. Each element clears the flag, then reads the
                    // check under the R.n_2.c lock so the value is consistent, with a null j.h
                    // counting as no changes. R.n_2.a() runs outside the lock.
                    u0.d0_2.b.set(false)
                    val hasChanges = synchronized(R.n_2.c) { R.n_2.j.h?.h() == true }
                    if (hasChanges) {
                        R.n_2.a()
                    }
                }
                Unit
            }
        }
    }
}
