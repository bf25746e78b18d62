/*
 * Suspend body that passes the launch source and resolved route to EntryInfo.recordLaunch. For any
 * source other than "normal", it also puts the resolution's target URL into UrlHolder's
 * pendingUrl.
 */
package main;

import app.navigation.RouteResolution;
import app.webview3.EntryInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import webmodel.UrlHolder;

/**
 * Records the launch context for the web screen's EntryInfo; a push or deep-link target also becomes the pending
 * link that the entry web screen loads.
 */
public final class LaunchRouteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String entrySource;
    public final RouteResolution resolution;
    public final String rawRoute;
    public final int flags;

    public LaunchRouteCoroutine(String entrySource, RouteResolution resolution, String rawRoute, int flags, Continuation completion) {
        super(2, completion);
        this.entrySource = entrySource;
        this.resolution = resolution;
        this.rawRoute = rawRoute;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create copies the four captured values into a new instance for the continuation, which
        // then runs with Unit as its result.
        return ((LaunchRouteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LaunchRouteCoroutine(entrySource, resolution, rawRoute, flags, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        EntryInfo.recordLaunch(entrySource, resolution.normalizedRoute, rawRoute, resolution.reason, flags);
        // The constant comes first, so a null entrySource counts as not normal and still sets the
        // pending URL.
        if (!"normal".equals(entrySource)) {
            UrlHolder.instance.pendingUrl.setValue(resolution.targetUrl);
        }
        return Unit.INSTANCE;
    }
}
