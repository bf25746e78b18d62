/*
 * Forwards a four-argument call to onWebRenderProcessGone on the bound WebScreenModel.
 */
package app.startup;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Bound reference to WebScreenModel.onWebRenderProcessGone. */
public final class FunctionRef4 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function4 {
    public FunctionRef4(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Each argument is cast to its parameter type, so a wrong type throws ClassCastException. Unit
     * is returned because Function4 must return a value.
     */
    @Override
    public Object invoke(Object view, Object didCrash, Object priority, Object handled) {
        ((WebScreenModel) receiver).onWebRenderProcessGone((WebView) view, (Boolean) didCrash, (Integer) priority, (Boolean) handled);
        return Unit.INSTANCE;
    }
}
