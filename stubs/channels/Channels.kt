// Stand-in for kotlinx.coroutines Channel(capacity) under the names the press-scale button uses.
package channels

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>

object Channels {
    /** Channel(capacity); the mask marks onBufferOverflow and onUndeliveredElement as defaults */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): Any = kotlinx.coroutines.channels.Channel<Any?>(capacity)
}
