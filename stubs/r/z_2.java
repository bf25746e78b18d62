// Stands in for androidx.compose.foundation.layout.FillElement under its short name.
package r;

public final class z_2 extends layout.FillModifier {
    public z_2(boolean width, boolean height) {
        super(width, height);
    }
}
