// Stand-in for an R8-merged DataStore lambda: kind 2 is the takeWhile predicate "state is not Final".
package C

class J0_2(@JvmField val kind: Int, @JvmField val first: Any?, @Suppress("UNUSED_PARAMETER") unused: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value !is j1.I_2
}
