// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 19).
package session;

import android.view.accessibility.AccessibilityNodeProvider;

public class ReceiverImplLegacy extends AccessibilityNodeProvider {
    public final Object compat;

    public ReceiverImplLegacy(Object compat) {
        this.compat = compat;
    }
}
