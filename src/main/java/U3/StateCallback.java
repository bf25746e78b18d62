/*
 * A Function0 that sets the held j0_2 state to true on every call and returns Unit, whatever kind
 * it carries.
 */
package U3;

import C.j0_2;

/** Kind 2: marks the splash finished. */
public final class StateCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final j0_2 state;
    public final int kind;

    public StateCallback(j0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
