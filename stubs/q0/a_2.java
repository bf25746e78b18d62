// Stand-in for Compose UI InlineClassHelper (throwIllegalStateException).
package q0;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
