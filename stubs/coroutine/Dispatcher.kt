// The kotlinx.coroutines CoroutineDispatcher under the name ValueTransform casts to.
package coroutine

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
