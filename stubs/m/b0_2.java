// Stand-in for a Compose animation-core class read for its initialisation (spring defaults).
package m;

public final class b0_2 {
    /** stiffness "medium" (Spring.StiffnessMedium) */
    public static int a = 1500;
}
