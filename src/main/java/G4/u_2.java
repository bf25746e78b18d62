package G4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

import app.splash.video.Analytics2;
import app.splash.video.DomainManager;
import app.webview3.EntryInfo;
import cn.thinkingdata.analytics.TDAnalytics;

/**
 * Suspend blocks without arguments; kind 2 clears the admin debug overrides, kind 4 saves the
 * domain list, kinds 7 and 8 are the web screen's tracking jobs (flush the recorded events, note
 * the page bridge is up), kind 9 clears the renderer-crash record once a guarded start-up shows
 * its page.
 */
public final class u_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public u_2(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh instance bound to the new continuation, so one u_2 can be
        // invoked many times.
        return ((u_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped because these blocks take no argument; only kind is carried over.
        return new u_2(2, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 2:
                // commit writes synchronously, so the overrides are gone before the block returns;
                // d must be set or this throws.
                D2.b_2.d.prefs().edit().remove("debug_admin_domain_override").remove("debug_admin_entry_url_override").commit();
                return Unit.INSTANCE;
            case 4:
                // Kept as a set, like DomainManager.syncConfig stores it
                D2.b_2.d.prefs().edit().putStringSet("key_cached_backup_domains", new LinkedHashSet<>(DomainManager.domains)).apply();
                return Unit.INSTANCE;
            case 7:
                TDAnalytics.flush();
                return Unit.INSTANCE;
            case 8:
                Analytics2.trackEvent("web_bridge_ready");
                return Unit.INSTANCE;
            case 9:
                EntryInfo.clearRendererGone();
                return Unit.INSTANCE;
            // Any other kind does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
