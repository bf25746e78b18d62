// Stand-in for androidx.datastore's DataStoreImpl data-flow completion lambda (holds its store; nothing to release here).
package j1

class n_2(@JvmField val store: z_2, @JvmField val completion: Any?)
