/*
 * Compose content lambda for a BoxWithConstraints scope that shows a SplashVideoView. It turns the
 * scope's constraints into a quotient and compares it with the ratio in ratioState to choose
 * between two r.i_2.c modifiers built with that ratio. It then passes a remembered BoxCallback
 * factory and the chosen modifier to R0.m_2.a.
 */
package app.webview2;

import C.L_2;
import C.f1_2;
import C.j0_2;

import r.P_2;

import app.splash.video.SplashVideoView;
import app.support.GeneralUtils;

public final class ConstraintsContent implements kotlin.jvm.functions.Function3 {

    public final SplashVideoView view;

    public final j0_2 ratioState;

    public ConstraintsContent(SplashVideoView view, j0_2 mutableState) {
        this.view = view;
        this.ratioState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T.l_2 modifier;
        r.t_2 BoxWithConstraints = (r.t_2) obj;
        L_2 composer = (L_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        GeneralUtils.checkParameterNotNull(BoxWithConstraints, "$this$BoxWithConstraints");
        long j5 = BoxWithConstraints.b;
        O0.c_2 density = BoxWithConstraints.a;
        // Skip check on the changed flags. With iIntValue 16 and composer.f false, the flags
        // become 16|2 = 18, and 18 & 0x13 = 18, so composer.R() runs when composer.A() is true.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(BoxWithConstraints) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            float fPx = O0.a_2.c(j5) ? density.Y(O0.a_2.g(j5)) : Float.POSITIVE_INFINITY;
            f1_2 ratio = this.ratioState;
            // When the divisor is not positive, the stored ratio stands in as the quotient; it is
            // never greater than itself, so P_2.a is chosen. For example, a quotient of 2.0
            // against a ratio of 0.5625 picks P_2.b.
            if ((fPx > 0.0f ? (O0.a_2.d(j5) ? density.Y(O0.a_2.h(j5)) : Float.POSITIVE_INFINITY) / (O0.a_2.c(j5) ? density.Y(O0.a_2.g(j5)) : Float.POSITIVE_INFINITY) : ((Number) ratio.getValue()).floatValue()) > ((Number) ratio.getValue()).floatValue()) {
                modifier = r.i_2.c(P_2.b, ((Number) ratio.getValue()).floatValue());
            } else {
                modifier = r.i_2.c(P_2.a, ((Number) ratio.getValue()).floatValue());
            }
            composer.X(5004770);
            SplashVideoView splashVideoView = this.view;
            boolean zChanged = composer.h(splashVideoView);
            Object objRememberedValue = composer.L();
            // The factory is rebuilt and stored with i0 only if the view changed or the remembered
            // slot holds C.l_2.a. Otherwise the same BoxCallback is reused.
            if (zChanged || objRememberedValue == C.l_2.a) {
                objRememberedValue = new BoxCallback(splashVideoView, 0);
                composer.i0(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) objRememberedValue;
            composer.p(false);
            R0.m_2.a(factory, modifier, null, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
