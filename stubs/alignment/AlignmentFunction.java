// Stands in for the horizontal alignment lambda of Arrangement.spacedBy(space, alignment); kind 3 centres.
package alignment;

import android.view.Gravity;

public final class AlignmentFunction {
    public final int gravity;

    public AlignmentFunction(int kind) {
        this.gravity = kind == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    }
}
