// Stand-in for an androidx.lifecycle ViewModelProvider.Factory subtype (SdkBridge's parameter type).
package androidx.lifecycle;

public interface I_2 extends Q_2 {
}
