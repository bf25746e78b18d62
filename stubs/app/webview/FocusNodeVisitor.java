// Stand-in for the Compose foundation block that reads a node's pinnable container into a ref.
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class FocusNodeVisitor implements Function0<Unit> {
    public final int kind;
    public final Ref.ObjectRef found;
    public final FocusStateNode node;

    public FocusNodeVisitor(int kind, Ref.ObjectRef found, FocusStateNode node) {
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
