// Stand-in for androidx.datastore's DataStoreImpl internals: scope (n), state cache (s) and update actor (w).
package j1;

import kotlinx.coroutines.CoroutineScope;

public final class z_2 {
    public final CoroutineScope n;
    public final StateHolder s = new StateHolder();
    public final SimpleActor w;

    public z_2(CoroutineScope scope) {
        this.n = scope;
        this.w = new SimpleActor(scope);
    }
}
