// Stand-in for Compose UI FocusStateImpl (compile-only focus internals).
package Y;

public enum t_2 implements s_2 {
    Active, ActiveParent, Captured, Inactive;

    @Override
    public boolean a() {
        return this == Active || this == Captured;
    }
}
