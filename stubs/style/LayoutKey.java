// Stand-in for Material3's LocalRippleConfiguration composition local.
package style;

public final class LayoutKey {
    public static final LayoutKey LOCAL = new LayoutKey();
}
