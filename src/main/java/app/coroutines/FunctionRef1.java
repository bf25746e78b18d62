/*
 * Sends a one-argument bound reference to a web-screen method chosen by kind. Kinds 15, 16, 17 and
 * 19 call WebScreenModel with a progress number or a url and return Unit. Kind 18 returns
 * DomainSwitcher's answer for a failed url. Every other kind calls WebViewFactory.confirmExitApp
 * and returns its result.
 */
package app.coroutines;

import app.startup.WebScreenModel;
import app.webview3.DomainSwitcher;
import app.webview3.WebViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Bound one-argument function references of the web screen; kind selects the target. */
public final class FunctionRef1 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 15:
                ((WebScreenModel) receiver).onWebProgressChanged(((Number) arg).intValue());
                return Unit.INSTANCE;
            case 16:
                ((WebScreenModel) receiver).rebuildForDomainSwitch((String) arg);
                return Unit.INSTANCE;
            case 17:
                ((WebScreenModel) receiver).loadFallbackUrl((String) arg);
                return Unit.INSTANCE;
            case 18:
                // The decision itself is returned rather than Unit, so the caller reads the switch
                // verdict from this value.
                return ((DomainSwitcher) receiver).shouldSwitchDomainForFailedUrl((String) arg);
            case 19:
                ((WebScreenModel) receiver).onSilentRebuildRequested((String) arg);
                return Unit.INSTANCE;
            default:
                return ((WebViewFactory) receiver).confirmExitApp((String) arg);
        }
    }
}
