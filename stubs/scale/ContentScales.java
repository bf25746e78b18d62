// Stands in for androidx.compose.ui.layout.ContentScale.Companion.
package scale;

import android.widget.ImageView;

public final class ContentScales {
    /**
     * ScaleType, not a ContentScale.
     */
    public static final Object fit = ImageView.ScaleType.FIT_CENTER;

    private ContentScales() {
    }
}
