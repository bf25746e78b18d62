// Stands in for androidx.compose.runtime Updater / RecomposeScopeImplKt statics and mutableStateOf, under the app's renamed name.
package app.task;

import node.NodeAction;
import node.NodeUpdater;

public final class FutureFactory {
    private FutureFactory() {
    }

    /** The caller's changed flags as its restart lambda passes them on (updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }

    /** Updater.set: writes a value onto the node being emitted. */
    public static void update(Composer composer, Object value, NodeUpdater setter) {
        setter.update(composer.currentNode(), value);
    }

    /** Updater.init: runs once, when the node is created. */
    public static void apply(Composer composer, NodeAction action) {
        if (composer.inserting) {
            action.apply(composer.currentNode());
        }
    }

    /** mutableStateOf. */
    public static ListenableValue createValue(Object value) {
        return new C.w0(value);
    }
}
