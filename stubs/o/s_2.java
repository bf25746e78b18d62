// Stand-in for the Compose foundation holder of the focused-bounds traverse key.
package o;

public final class s_2 {
    public static final b_2 z = new b_2();
}
