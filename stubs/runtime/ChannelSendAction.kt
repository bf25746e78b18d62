// Stand-in for the SideEffect of animate*AsState: offers the current target to the animation channel.
package runtime

class ChannelSendAction(@JvmField val kind: Int, @JvmField val channel: channels.Channel, @JvmField val target: Float) : () -> Unit {
    override fun invoke() {
        channel.trySend(target)
    }
}
