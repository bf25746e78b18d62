// Stand-in for Compose UI focus interop helpers (toAndroidFocusDirection, requestInteropFocus).
package Y;

import android.graphics.Rect;
import android.view.View;

public final class d_2 {
    /** FocusDirection (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6) to a View.FOCUS_* constant */
    public static Integer c(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean b(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        return rect == null ? view.requestFocus(direction) : view.requestFocus(direction, rect);
    }
}
