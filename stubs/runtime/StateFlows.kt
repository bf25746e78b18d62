// Stands in for androidx.compose.runtime's collectAsState (SnapshotStateKt) for a StateFlow.
@file:JvmName("StateFlows")

package runtime

import app.task.Composer
import app.task.Remembered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** `flow.collectAsState()`: a state holding the flow's value, kept up to date while the call stays in the composition. */
fun collectAsState(flow: StateFlow<*>, composer: Composer): C.w0 {
    var held = composer.rememberedValue()
    if (held === Remembered.EMPTY) {
        held = C.w0(flow.value)
        composer.updateRememberedValue(held)
    }
    val state = held as C.w0
    val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.setValue(it) } }
    Effects.launchedEffect(composer, flow, collect)
    return state
}
