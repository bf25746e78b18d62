/*
 * Writes one admin override to the preferences returned by D2.b_2.d.prefs() when it runs as a
 * coroutine body. The two override kinds store the string under a fixed key and commit it
 * synchronously. Every other kind instead stores the current DomainManager.domains as a string
 * set, saves it asynchronously with apply, and logs value.
 */
package core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

import app.splash.video.DomainManager;

/**
 * Suspend block storing an admin override: kind 0 the domain, kind 1 the entry URL; kind 4 saves
 * the domain list after the domain override.
 */
public final class OverrideTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final int kind;

    public OverrideTask(String value, Continuation continuation, int kind) {
        super(2, continuation);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // with Unit as the resumed result.
        return ((OverrideTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverrideTask(value, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only kinds 0 and 1 are matched, so any other kind, not just 4, takes the default branch.
        switch (kind) {
            case 0:
                D2.b_2.d.prefs().edit().putString("debug_admin_domain_override", value).commit();
                break;
            case 1:
                D2.b_2.d.prefs().edit().putString("debug_admin_entry_url_override", value).commit();
                break;
            default:
                // Kept as a set, like DomainManager.syncConfig stores it
                D2.b_2.d.prefs().edit().putStringSet("key_cached_backup_domains", new LinkedHashSet<>(DomainManager.domains)).apply();
                AppLog.log("DomainManager", "Domain list saved after override " + value);
        }
        return Unit.INSTANCE;
    }
}
