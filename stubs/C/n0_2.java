// Stand-in for the Compose foundation block that reads a FocusableNode's pinnable container into a ref.
package C;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class n0_2 implements Function0<Unit> {
    public final int kind;
    public final Ref.ObjectRef found;
    public final o.r_2 node;

    public n0_2(int kind, Ref.ObjectRef found, o.r_2 node) {
        this.kind = kind;
        this.found = found;
        this.node = node;
    }

    @Override
    public Unit invoke() {
        found.element = node.pinnableContainer;
        return Unit.INSTANCE;
    }
}
