// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, provided by ui.ComposeHostView).
package androidx.compose.ui.platform;

import runtime.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext */
    public static final CompositionLocal b = new CompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
