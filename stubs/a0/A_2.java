// Stand-in for Compose UI graphics' InlineClassHelper (throwIllegalArgumentException).
package a0;

public final class A_2 {
    private A_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
