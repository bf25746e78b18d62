// Stand-in for androidx.datastore's DataStoreImpl data-flow completion action: the stand-in store keeps no per-collector
// file observer, so a finished collector has nothing to release.
package j1

class n_2(@JvmField val store: z_2, @JvmField val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(cause: Any?): Any? = Unit
}
