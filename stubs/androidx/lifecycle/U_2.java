// Stand-in for androidx.lifecycle ViewModelStoreOwner (f: its view model store).
package androidx.lifecycle;

public interface U_2 {
    Object f();
}
