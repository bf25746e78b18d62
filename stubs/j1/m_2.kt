// Stand-in for androidx.datastore's DataStoreImpl state-reading lambdas: hands back the store's current state.
package j1

import kotlinx.coroutines.CoroutineScope

class m_2(@JvmField val store: z_2, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.s.p()
}
