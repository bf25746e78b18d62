// Stands in for androidx.compose.ui.node.ComposeUiNode under its short name.
package t0;

public final class g_2 {
    public static final Object k = node.UiNode.COMPANION;

    private g_2() {
    }
}
