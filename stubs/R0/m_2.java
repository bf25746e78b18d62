// Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt: a node showing the View its factory makes.
package R0;

import node.UiNode;

public final class m_2 {
    private m_2() {
    }

    /** AndroidView(factory, modifier, onRelease): the factory gets the Context once, onRelease the view when it leaves. */
    public static void b(kotlin.jvm.functions.Function1 factory, T.l_2 modifier, kotlin.jvm.functions.Function1 onRelease, Object unused, C.L_2 composer, int changed, int defaults) {
        view(composer, factory, modifier, null, onRelease);
    }

    /** AndroidView(factory, modifier, update): update gets the view after every pass. */
    public static void a(kotlin.jvm.functions.Function1 factory, T.l_2 modifier, Object update, C.L_2 composer, int changed) {
        view(composer, factory, modifier, update, null);
    }

    private static void view(C.L_2 composer, Object factory, T.l_2 modifier, Object update, Object onRelease) {
        UiNode.emit(composer, UiNode.VIEW, modifier, new Object[]{factory, update}, null).release = onRelease;
    }
}
