// Stand-in for androidx.core ViewCompatShims.Api29Impl (getContentCaptureSession).
package V0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class i_2 {
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
