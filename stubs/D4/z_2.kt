@file:JvmName("z_2")

package D4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// kotlinx.coroutines runBlocking under its short name: BuildersKt.runBlocking declares InterruptedException, which Java callers would have to catch.

/** `runBlocking` with the default context. */
@Suppress("UNCHECKED_CAST")
fun u(block: Any): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
