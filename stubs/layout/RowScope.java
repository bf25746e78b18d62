// Stands in for androidx.compose.foundation.layout.RowScope: the receiver of a button's content.
package layout;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
