package g5;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8-merged class: kotlin.collections helpers (LIB); other helpers add their members. */
public final class b_2 {
    private b_2() {
    }

    public static List P(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int I(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Compose materializeModifier (COMPOSE): no element here is composed, so the chain is already material. */
    public static T.l_2 S(C.L_2 composer, T.l_2 modifier) {
        return modifier;
    }

    /** The app's finishSplash (SPLASH): splash.SplashScreenKt under its merged name. */
    public static void B(C.j0_2 done, C.j0_2 onFinish, String reason, kotlin.jvm.functions.Function0<kotlin.Unit> markFinished) {
        splash.SplashScreenKt.finishSplash(done, onFinish, reason, markFinished);
    }
}
