/*
 * Renders one of three pieces of content, picked by kind, when invoked with a composer and an
 * integer flag word. Kind 0 passes the argument on to Z2.b_2.c. Kind 1 hosts the WebView held in
 * argument inside a padded container. Any other kind draws a drawable background and then a
 * container holding WebScreenContent for a WebScreenModel. Every branch returns Unit, and each
 * does its work only when the flag test lets it through; otherwise it calls composer.R().
 */
package app.navigation;

import C.L_2;
import C.z0_2;

import D0.KeepViewRelease;

import R0.m_2;

import T.l_2;

import app.startup.WebScreenModel;

import a0.r_2;
import a0.y_2;

import android.webkit.WebView;

import kotlin.Unit;

import r.P_2;
import r.o_2;
import r.z_2;

import r0.D_2;

import t0.x_2;

public final class ContentComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which content this function renders.
    public final int kind;
    /**
     * Cast per kind: X1.c_2 for kind 0, WebView for kind 1, WebScreenModel otherwise; a value of
     * the wrong type fails with ClassCastException inside invoke.
     */
    public final Object argument;

    public ContentComposable(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L_2 composer = (L_2) obj;
                // Work runs unless the low two bits of the flags are 2 and composer.A() is true.
                // For example, flags 2 with A() true takes the R() branch, while flags 3 always
                // renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    Z2.b_2.c((X1.c_2) this.argument, null, null, null, null, composer, 8);
                } else {
                    composer.R();
                }
                break;
            case 1:
                L_2 composer2 = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    z_2 fillModifier = P_2.c;
                    // The padded modifier goes only on the container; the WebView node itself
                    // later gets fillModifier without the padding values 16 and 24.
                    l_2 paddedModifier = r.i_2.h(o.i_2.c(fillModifier, r_2.c, y_2.b), 16, 24);
                    T.d_2 alignment = T.a_2.p;
                    WebView webView = (WebView) this.argument;
                    D_2 measurePolicy = o_2.d(alignment, false);
                    // The hash, locals and modifier are captured before b0() and written into the
                    // new node afterwards by the C.r_2 calls, each tagged with its own t0.f_2 key.
                    int hashCode = Long.hashCode(composer2.T);
                    z0_2 locals = composer2.l();
                    l_2 modifier = g5.b_2.S(composer2, paddedModifier);
                    t0.g_2.k.getClass();
                    x_2 nodeFactory = t0.f_2.b;
                    // b0() starts a node that stays open until the p(true) call at the end of this
                    // branch; k(nodeFactory) runs when S_3 is set, and l0() runs otherwise.
                    composer2.b0();
                    if (composer2.S_3) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    C.r_2.z(composer2, measurePolicy, t0.f_2.e_2);
                    C.r_2.z(composer2, locals, t0.f_2.d);
                    C.r_2.z(composer2, hashCode, t0.f_2.f);
                    C.r_2.u(composer2, t0.f_2.g);
                    C.r_2.z(composer2, modifier, t0.f_2.c);
                    composer2.X(5004770);
                    // The factory is rebuilt only when h(webView) reports a change or the cached
                    // slot still holds the empty marker, so the same WebView instance keeps the
                    // same factory across calls.
                    boolean changed = composer2.h(webView);
                    Object factory = composer2.L();
                    C.g_2 empty = C.l_2.a;
                    if (changed || factory == empty) {
                        factory = new app.util.SwitchFunction(11, webView);
                        composer2.i0(factory);
                    }
                    kotlin.jvm.functions.Function1 factoryFunction = (kotlin.jvm.functions.Function1) factory;
                    composer2.p(false);
                    // The update function depends on nothing, so it is created once and then read
                    // back from the cache. Each X(...) call is paired with a p(false) call around
                    // its cached lookup, and the pairs must stay matched when editing.
                    composer2.X(1849434622);
                    Object update = composer2.L();
                    if (update == empty) {
                        update = new KeepViewRelease(23);
                        composer2.i0(update);
                    }
                    kotlin.jvm.functions.Function1 updateFunction = (kotlin.jvm.functions.Function1) update;
                    composer2.p(false);
                    m_2.b(factoryFunction, fillModifier, updateFunction, null, composer2, 3120, 20);
                    // Matches the b0() call above.
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                break;
            default:
                L_2 composer3 = (L_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.A()) {
                    // The painter is emitted before the container, using the same fillModifier as
                    // the content.
                    f0.b_2 painter = W0.b_2.v(2130968626, composer3);
                    z_2 fillModifier2 = P_2.c;
                    o.i_2.b(painter, null, fillModifier2, null, r0.h_2.b, 0.0f, composer3, 25016, 104);
                    WebScreenModel webScreenModel = (WebScreenModel) this.argument;
                    // Same node setup as in kind 1, but aligned with T.a_2.l and sized by
                    // fillModifier2 without padding.
                    D_2 measurePolicy2 = o_2.d(T.a_2.l, false);
                    int hashCode2 = Long.hashCode(composer3.T);
                    z0_2 locals2 = composer3.l();
                    l_2 modifier2 = g5.b_2.S(composer3, fillModifier2);
                    t0.g_2.k.getClass();
                    x_2 nodeFactory2 = t0.f_2.b;
                    composer3.b0();
                    if (composer3.S_3) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.l0();
                    }
                    C.r_2.z(composer3, measurePolicy2, t0.f_2.e_2);
                    C.r_2.z(composer3, locals2, t0.f_2.d);
                    C.r_2.z(composer3, hashCode2, t0.f_2.f);
                    C.r_2.u(composer3, t0.f_2.g);
                    C.r_2.z(composer3, modifier2, t0.f_2.c);
                    v4.WebScreenContent.render(fillModifier2, webScreenModel, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
