// Stand-in for Compose UI FocusState (compile-only focus internals).
package Y;

public interface s_2 {
    /** isFocused */
    boolean a();
}
