package app.coroutines;

import app.startup.WebScreenModel;
import app.webview3.DomainSwitcher;
import app.webview3.WebViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Bound one-argument function references of the web screen; kind selects the target. */
public final class FunctionRef1 extends t4.g_2 implements Function1 {
    public final int kind;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 15:
                ((WebScreenModel) m).onWebProgressChanged(((Number) arg).intValue());
                return Unit.INSTANCE;
            case 16:
                ((WebScreenModel) m).rebuildForDomainSwitch((String) arg);
                return Unit.INSTANCE;
            case 17:
                ((WebScreenModel) m).loadFallbackUrl((String) arg);
                return Unit.INSTANCE;
            case 18:
                return ((DomainSwitcher) m).shouldSwitchDomainForFailedUrl((String) arg);
            case 19:
                ((WebScreenModel) m).onSilentRebuildRequested((String) arg);
                return Unit.INSTANCE;
            default:
                return ((WebViewFactory) m).confirmExitApp((String) arg);
        }
    }
}
