// Stand-in for Compose UI FocusOwner (compile-only focus internals).
package Y;

public interface h_2 {
}
