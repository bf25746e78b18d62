// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 26).
package session;

public class ReceiverImpl extends ReceiverImplLegacy {
    public ReceiverImpl(Object compat) {
        super(compat);
    }
}
