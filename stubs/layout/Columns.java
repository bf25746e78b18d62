// Stands in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package layout;

import android.view.Gravity;

import app.task.Composer;

public final class Columns {
    private Columns() {
    }

    /**
     * Vertical arrangement isn't taken, unlike Compose.
     */
    public static ColumnPolicy measurePolicy(HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(alignment == null ? Gravity.START : alignment.gravity);
    }
}
