// Stand-in for the press-state collector of the press-scale button: a press interaction (p.g_2) sets the state true, a
// release (p.e) false.
package runtime

import kotlinx.coroutines.CoroutineScope

class PressCollector(
    @JvmField val source: interaction.InteractionSourceImpl,
    @JvmField val pressed: State,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect {
            when (it) {
                is p.g_2 -> (pressed as app.task.MutableState).setValue(true)
                is p.e -> (pressed as app.task.MutableState).setValue(false)
            }
        }
    }
}
