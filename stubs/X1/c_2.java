// Stands in for cafe.adriel.voyager.navigator.Navigator: a stack of screens whose last one is shown.
package X1;

import D0.n_2;

public final class c_2 implements navigator.Navigator {
    public final n_2 d;

    public c_2(V1.a_2 first) {
        this.d = new n_2(new R.q_2(first), new C.w0(W1.b_2.Idle));
    }

    /** lastItemOrNull */
    public V1.a_2 b() {
        return d.m.isEmpty() ? null : (V1.a_2) d.m.get(d.m.size() - 1);
    }

    @Override
    public n_2 getStack() {
        return d;
    }

    @Override
    public navigator.Navigator getParent() {
        return null;
    }
}
