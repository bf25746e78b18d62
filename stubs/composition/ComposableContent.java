// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda, run in a group of its own key.
package composition;

import app.task.Composer;

public class ComposableContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int key;
    public final boolean tracked;
    /** a (Composer, Int) or (receiver, Composer, Int) function */
    public final Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** (composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Tracked goes unused here; Compose uses it to track the recompose scope.
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** (receiver, composer, changed) */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(receiver, composer, changed);
        c.endRestartGroup();
        return result;
    }
}
