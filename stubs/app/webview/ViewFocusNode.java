// Stand-in for the Compose UI focus node of an embedded AndroidView (compile-only).
package app.webview;

import android.view.View;

public class ViewFocusNode extends T.k_2 {
    public View view;
}
