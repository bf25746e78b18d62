// Stand-in for GMS internal.base Codecs (its class-init marker).
package H2;

public final class b_2 {
    public static final int a = 1;
}
