// Stand-in for androidx.core ContentCaptureSessionCompat.
package H0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Lacks the compat's notify methods.
 */
public class c_2 {
    public final ContentCaptureSession session;
    public final View view;

    public c_2(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
