// Stand-in for androidx.core's AccessibilityNodeInfoCompat (wraps a platform node info).
package session;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Session {
    public final AccessibilityNodeInfo info;

    public Session(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
