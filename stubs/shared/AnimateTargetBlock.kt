// Stand-in for the animate*AsState effect: animates to each target that arrives on the channel, then tells the listener.
package shared

import kotlinx.coroutines.CoroutineScope

class AnimateTargetBlock(
    @JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>,
    @JvmField val animatable: animation.Animatable,
    @JvmField val specState: runtime.State,
    @JvmField val listenerState: runtime.State,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (target in channel) {
            // Targets run in turn; Compose skips ahead to the newest.
            animatable.animateTo(target as Float, specState.value)
            (listenerState.value as? (Float) -> Unit)?.invoke(target)
        }
    }
}
