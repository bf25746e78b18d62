package C

import app.splash.video.JsBridgeManager
import app.util.SwitchFunction
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Merged coroutine blocks. Kind 8 (a bridge job of the web screen): every resource url that
 * [second] (a Flow) reports as updated goes to the page of the bridge [first] as "resourceUpdated".
 * Kind 18: the consumer loop of the DataStore actor [first]: applies each queued update and acks it.
 */
class e1_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Leaves second null; the kind 18 path reads only first, and any other kind would fail casting
     * second to Flow.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 18 loops on the actor's channel; every other kind takes the bridge path, which
        // needs first to be a JsBridgeManager and second a Flow.
        if (kind == 18) {
            val actor = first as j1.SimpleActor
            val messages = actor.o as Channel<Any?>
            // the producer counts the queued messages; the loop ends when it has taken the last one
            do {
                // receive suspends until a message is queued; on a closed channel it throws, and
                // that ends the loop.
                val update = messages.receive() as j1.J_2
                val ack = update.ack as CompletableDeferred<Any?>
                try {
                    // The transform gets the b of the last state, or null when lastState is not a
                    // c_2, and its result completes this message's ack.
                    ack.complete((update.transform as suspend (Any?) -> Any?).invoke((update.lastState as? j1.c_2)?.b))
                } catch (e: Throwable) {
                    // A failing transform fails only its own ack; the loop goes on to the next
                    // message.
                    ack.completeExceptionally(e)
                }
            } while ((actor.p.target as AtomicInteger).decrementAndGet() != 0)
            return Unit
        }
        // One sender is built before collecting and reused for every url the flow emits.
        val send = SwitchFunction(16, (first as JsBridgeManager).bridge)
        (second as Flow<*>).collect { send.invoke(it.toString()) }
        // Reached only when the flow completes, since collect suspends until then.
        return Unit
    }
}
