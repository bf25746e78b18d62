// Stands in for androidx.compose.ui.layout.ContentScale.Companion under its short name.
package r0;

import android.widget.ImageView;

public final class h_2 {
    public static final Object b = ImageView.ScaleType.CENTER_CROP;

    private h_2() {
    }
}
