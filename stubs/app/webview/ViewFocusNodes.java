// Stand-in for the Compose UI lookup of the view embedded in a focus node.
package app.webview;

import android.view.View;

public final class ViewFocusNodes {
    public static View hostedView(ViewFocusNode node) {
        if (node.view == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }
        return node.view;
    }
}
