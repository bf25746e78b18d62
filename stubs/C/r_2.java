// Stands in for androidx.compose.runtime Updater / RecomposeScopeImplKt statics under their short name.
package C;

import app.task.FutureFactory;

public final class r_2 {
    private r_2() {
    }

    public static int A(int flags) {
        return FutureFactory.updateChangedFlags(flags);
    }

    public static void z(L_2 composer, Object value, Object setter) {
        FutureFactory.update(composer, value, (node.NodeUpdater) setter);
    }

    public static void u(L_2 composer, Object setter) {
        FutureFactory.apply(composer, (node.NodeAction) setter);
    }
}
