// Stands in for androidx.compose.ui.Alignment.Companion (Kotlin side).
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final T.d_2 center = new T.d_2(Gravity.CENTER);

    private Alignments() {
    }
}
