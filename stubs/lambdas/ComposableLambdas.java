// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package lambdas;

import app.task.Composer;
import app.task.Remembered;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentLambda rememberLambda(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Remembered.EMPTY) {
            held = new ContentLambda(key, true, block);
            composer.updateRememberedValue(held);
        }
        // Unlike Compose, this stub never updates the remembered block.
        return (ContentLambda) held;
    }
}
