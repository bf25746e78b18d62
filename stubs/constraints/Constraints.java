// Stand-in for Compose UI Constraints creation, handing on to the stand-in's packing (O0.a_2).
package constraints;

public final class Constraints {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return O0.a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int invalidConstraint(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
