// Stand-in for kotlinx.coroutines ProducerCoroutine: a channel filled by a block started in the given context.
package F4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class o_2(@JvmField val context: CoroutineContext, @JvmField val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    fun start(start: CoroutineStart, receiver: Any?, block: suspend (Any?) -> Any?) {
        CoroutineScope(context).launch(start = start) {
            try {
                block(receiver)
                channel.close()
            } catch (e: Throwable) {
                channel.close(e)
            }
        }
    }
}
