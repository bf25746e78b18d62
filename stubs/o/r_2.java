// Stand-in for Compose foundation FocusableNode (compile-only focus internals).
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class r_2 extends T.k_2 {
    /** interaction source, focus-change callback, current focus interaction, coordinates, focus target */
    public p.f_2 B;
    public D4.e0_2 C;
    public p.a_2 D;
    public t0.e0_2 E;
    public final Y.v_2 F = new Y.v_2();
    /** pinned container found while focused */
    public Object pinnableContainer;
    private CoroutineScope scope;

    /** the node's coroutine scope (created on first use) */
    public CoroutineScope d0() {
        // Never cancelled, unlike Compose's node scope, which is cancelled on detach.
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /** emitWithFallback: emits the interaction on the source */
    public void s0(p.f_2 source, Object interaction) {
        source.a(interaction);
    }
}
