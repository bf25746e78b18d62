// Stand-in for the SideEffect of animate*AsState: offers the current target to the animation channel.
package runtime

class ChannelSendAction(@JvmField val kind: Int, @JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>, @JvmField val target: Float) : () -> Unit {
    override fun invoke() {
        channel.trySend(target)
    }
}
