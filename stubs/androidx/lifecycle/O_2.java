// Stand-in for androidx.lifecycle.ViewModel (the renamed base class).
package androidx.lifecycle;

public abstract class O_2 {
}
