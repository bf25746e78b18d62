// Stand-in for a Compose foundation node that follows focus changes (compile-only).
package app.webview;

public class FocusStateNode extends T.k_2 {
    /** pinned container found while focused (Compose's LocalPinnableContainer) */
    public Object pinnableContainer;
}
