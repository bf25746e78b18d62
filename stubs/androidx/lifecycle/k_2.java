// Stand-in for androidx.lifecycle HasDefaultViewModelProviderFactory (d: the factory, e: the creation extras).
package androidx.lifecycle;

public interface k_2 {
    Q_2 d();

    v1.b_2 e();
}
