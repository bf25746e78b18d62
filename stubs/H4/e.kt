// Stand-in for the kotlinx.coroutines ChannelFlow producer block: collects the flow into the producer's channel.
package H4

class e(@JvmField val flow: g_2, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(producer: Any?): Any? {
        flow.collectTo((producer as F4.o_2).channel)
        return Unit
    }
}
