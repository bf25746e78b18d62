@file:JvmName("z_2")

package D4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// kotlinx.coroutines builders under their short names (BuildersKt).

/** `launch$default`: bit 1 of [mask] means the default (empty) context; [block] is any suspend `CoroutineScope.() -> Any?`. */
@Suppress("UNCHECKED_CAST")
fun p(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
    scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Unit)

/** `runBlocking` with the default context. */
@Suppress("UNCHECKED_CAST")
fun u(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
