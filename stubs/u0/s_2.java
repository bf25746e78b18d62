// Stand-in for Compose UI AndroidComposeView as an owner (focus owner, screenToLocal; compile-only).
package u0;

public interface s_2 {
    Y.h_2 getFocusOwner();

    /** screenToLocal of a packed offset */
    long I(long position);
}
