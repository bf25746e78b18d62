/*
 * Dispatches calls on a bound three-argument function reference to one of three web-screen
 * methods, chosen by kind. The bound object in receiver is the target of the instance calls.
 */
package app.startup;

import android.webkit.WebView;

import app.webview3.WebViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Bound three-argument function references of the web screen; kind selects the target. */
public final class FunctionRef3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public final int kind;

    public FunctionRef3(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Kind 2 calls onMainFrameLoadError, kind 5 returns setIntercept's result, and any other
        // kind calls the static logWebViewSnapshot. An argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                ((WebScreenModel) receiver).onMainFrameLoadError((String) first, ((Number) second).intValue(), (String) third);
                return Unit.INSTANCE;
            case 5:
                return ((WebViewFactory) receiver).setIntercept((Boolean) first, (String) second, (Long) third);
            default:
                WebScreenModel.logWebViewSnapshot((String) first, (WebView) second, (String) third);
                return Unit.INSTANCE;
        }
    }
}
