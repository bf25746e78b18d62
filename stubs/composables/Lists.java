// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the app's renamed name.
package composables;

import app.task.Composer;

import modifiers.UiModifier;

public final class Lists {
    private Lists() {
    }

    /** No element here is composed, so the chain is already material. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** The app's splash screen (splash.SplashScreenKt). */
    public static void screenContent(kotlin.jvm.functions.Function0 onFinish, Composer composer, int changed) {
        splash.SplashScreenKt.splashScreen(onFinish, composer, changed);
    }
}
