// Stand-in for an R8-merged DataStore lambda: kind 6 drops Data states not newer than the state already emitted.
package D1

class e(@JvmField val first: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value is j1.c_2 && value.a <= (first as j1.Q_2).a
}
