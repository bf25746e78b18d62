// Stands in for androidx.compose.runtime effects and state statics (EffectsKt, SnapshotStateKt, Updater, CompositionLocalProvider).
package runtime;

import app.task.Composer;
import app.task.FutureFactory;
import app.task.Remembered;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    public static Object mutableStateOf(Object value) {
        return new C.w0(value);
    }

    /** A remembered state that holds the latest value passed. */
    public static State rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Remembered.EMPTY) {
            state = new C.w0(value);
            composer.updateRememberedValue(state);
        }
        ((C.w0) state).setValue(value);
        return (State) state;
    }

    /**
     * LaunchedEffect(key) { block }: block is a suspend {@code (CoroutineScope) -> Any?} (a SuspendLambda subclass or a Kotlin
     * suspend lambda). It starts on the main thread after the pass and is cancelled when the key changes or the call
     * leaves the composition. For several keys pass a List of them.
     */
    public static void launchedEffect(Composer composer, Object key, Object block) {
        Object held = composer.rememberedValue();
        if (!(held instanceof Launched) || !Objects.equals(((Launched) held).key, key)) {
            composer.updateRememberedValue(new Launched(composer, key, block));
        }
    }

    /**
     * DisposableEffect(key) { block }: block is a Function1 over the scope (C.D_2, also an app.task.DisposableScope),
     * run after the pass; what it returns is disposed when the key changes or the call leaves the composition.
     */
    public static void disposableEffect(Composer composer, Object key, Object block) {
        Object held = composer.rememberedValue();
        if (!(held instanceof Disposable) || !Objects.equals(((Disposable) held).key, key)) {
            composer.updateRememberedValue(new Disposable(key, block));
        }
    }

    /** SideEffect { effect }: runs after every pass. */
    public static void sideEffect(Function0<?> effect, Composer composer) {
        composer.sideEffect(effect::invoke);
    }

    /** CompositionLocalProvider(local provides value) { content }: content is a composable (Composer, Int) function. */
    public static void provide(Composer composer, Object local, Object value, Object content) {
        composer.provide(local, value, () -> ((Function2) content).invoke(composer, 0));
    }

    public static void updateNode(Composer composer, Object value, Object setter) {
        FutureFactory.update(composer, value, (node.NodeUpdater) setter);
    }

    public static void initNode(Composer composer, Object setter) {
        FutureFactory.apply(composer, (node.NodeAction) setter);
    }

    private static final class Launched implements Composer.RememberObserver {
        final Composer composer;
        final Object key;
        final Object block;
        Job job;

        Launched(Composer composer, Object key, Object block) {
            this.composer = composer;
            this.key = key;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composer.effectScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private static final class Disposable implements Composer.RememberObserver {
        final Object key;
        final Object block;
        Object handle;

        Disposable(Object key, Object block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            handle = ((Function1) block).invoke(C.D_2.SCOPE);
        }

        @Override
        public void onForgotten() {
            if (handle instanceof DisposableEffectResult) {
                ((DisposableEffectResult) handle).dispose();
            }
        }
    }
}
