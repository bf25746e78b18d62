// Stand-in for Compose animation-core MotionDurationScale lookup.
package m;

import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    /** durationScale of the context; no MotionDurationScale element exists here, so the default 1 applies */
    public static float e(CoroutineContext context) {
        return 1.0f;
    }
}
