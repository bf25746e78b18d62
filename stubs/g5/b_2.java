// Stands in for kotlin.collections helpers, Compose materializeModifier and the app's finishSplash under one renamed name.
package g5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class b_2 {
    private b_2() {
    }

    public static List P(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int I(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Compose materializeModifier: no element here is composed, so the chain is already material. */
    public static T.l_2 S(C.L_2 composer, T.l_2 modifier) {
        return modifier;
    }

    /** The app's finishSplash (splash.SplashScreenKt). */
    public static void B(C.j0_2 done, C.j0_2 onFinish, String reason, kotlin.jvm.functions.Function0<kotlin.Unit> markFinished) {
        splash.SplashScreenKt.finishSplash(done, onFinish, reason, markFinished);
    }
}
