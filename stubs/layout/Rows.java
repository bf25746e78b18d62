// Stands in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package layout;

import app.task.Composer;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(SpacedArrangement arrangement, Composer composer) {
        return new RowPolicy(arrangement.alignment.gravity, arrangement.spacing);
    }
}
