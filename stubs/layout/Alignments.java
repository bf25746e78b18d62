// Stands in for androidx.compose.ui.Alignment.Companion's horizontal alignments.
package layout;

import android.view.Gravity;

public final class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);

    private Alignments() {
    }
}
