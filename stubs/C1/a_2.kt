// Stand-in for the Compose foundation job launched when a FocusableNode gains focus (bring-into-view).
package C1

import kotlinx.coroutines.CoroutineScope

class a_2(@JvmField val node: o.r_2, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    /** brings the focused node into view: nothing scrolls in this stand-in, so there is no request to send */
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
