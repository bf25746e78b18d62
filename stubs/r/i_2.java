// Stands in for androidx.compose.foundation.layout statics under their short name (padding, aspectRatio, BoxWithConstraints).
package r;

import kotlin.jvm.functions.Function3;

public final class i_2 {
    private i_2() {
    }

    public static T.l_2 h(T.l_2 modifier, float horizontal, float vertical) {
        return T.l_2.then(modifier, T.l_2.PADDING, horizontal, vertical, horizontal, vertical);
    }

    /** aspectRatio: the views keep their own measure. */
    public static T.l_2 c(T.l_2 modifier, float ratio) {
        // ratio is dropped; Compose's aspectRatio sizes the node to it.
        return T.l_2.then(modifier, T.l_2.IGNORED, ratio);
    }

    /** BoxWithConstraints: the content gets the host's size as its constraints. */
    public static void a(T.l_2 modifier, T.d_2 alignment, N.f_2 content, C.L_2 composer, int changed) {
        composer.usesConstraints = true;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(t0.f_2.b);
        } else {
            composer.useNode();
        }
        C.r_2.z(composer, o_2.d(alignment, false), t0.f_2.e_2);
        C.r_2.z(composer, modifier, t0.f_2.c);
        t_2 scope = new t_2(new O0.c_2(composer.density), O0.a_2.pack(0, bound(composer.width), 0, bound(composer.height)));
        ((Function3) content).invoke(scope, composer, 0);
        composer.end(true);
    }

    /** An unmeasured host (size 0) leaves the content unbounded. */
    private static int bound(int px) {
        return px > 0 ? px : O0.a_2.INFINITY;
    }
}
