// Stands in for androidx.compose.runtime.ComposerImpl under its short name: forwards to app.task.Composer.
package C;

import app.task.Composer;

public final class L_2 extends Composer {
    /** inserting */
    public boolean S_3;
    /** compoundKeyHash */
    public long T;

    public L_2(Runnable invalidate) {
        super(invalidate);
    }

    @Override
    protected void moved(long hash, boolean insert) {
        super.moved(hash, insert);
        S_3 = insert;
        T = hash;
    }

    public boolean A() {
        return getSkipping();
    }

    public void R() {
        skipToGroupEnd();
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void b0() {
        startReusableNode();
    }

    public void k(t0.x_2 factory) {
        createNode(factory);
    }

    public void l0() {
        useNode();
    }

    public z0_2 l() {
        return (z0_2) currentCompositionLocalMap();
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public Object L() {
        return rememberedValue();
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }
}
