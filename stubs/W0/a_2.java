// Stand-in for androidx.core ViewCompatShims.Api30Impl (setImportantForContentCapture).
package W0;

import android.view.View;

public final class a_2 {
    public static void h(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
