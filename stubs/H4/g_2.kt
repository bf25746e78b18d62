// Stand-in for kotlinx.coroutines ChannelFlow: context (l), buffer capacity (m) and overflow (n); collectTo fills a channel.
package H4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel

abstract class g_2(@JvmField val l: CoroutineContext, @JvmField val m: Int, @JvmField val n: BufferOverflow) {
    abstract suspend fun collectTo(channel: SendChannel<Any?>)
}
