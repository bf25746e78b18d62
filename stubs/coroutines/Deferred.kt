// kotlinx.coroutines Deferred under the readable name GeneralUtils uses.
package coroutines

typealias Deferred = kotlinx.coroutines.Deferred<*>
