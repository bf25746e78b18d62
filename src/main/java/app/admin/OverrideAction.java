/*
 * Applies the two admin override requests as a Function0 that AdminServer builds per request: kind
 * 0 sets the entry URL override and any other kind sets the domain override. Each branch reads its
 * value through AdminServer.param and rejects bad input with IllegalArgumentException, which
 * withAdminToken answers with 400. It then passes the value to an OverrideTask through z_2.u, logs
 * it, requests a reload and echoes the value as JSON. The domain branch also moves the new host to
 * the front of DomainManager's shared domain list.
 */
package app.admin;

import kotlin.text.StringsKt;

import D4.z_2;

import android.net.Uri;

import core.AppLog;
import core.OverrideTask;

import httpd.HttpRequest;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import http.ApiRouter;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.splash.video.DomainManager;
import web.ReloadRequests;

public final class OverrideAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdminServer server;
    public final HttpRequest session;

    public OverrideAction(AdminServer server, HttpRequest session, int kind) {
        this.kind = kind;
        this.server = server;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    AdminServer server = this.server;
                    // param returns an empty string when the value is absent, so missing input
                    // reaches the blank check and is rejected.
                    String url = StringsKt.trim(server.param(session, "entryUrl")).toString();
                    // Only an http(s) URL with a non-blank host is accepted; a missing scheme defaults to https
                    if (!StringsKt.isBlank(url)) {
                        if (!StringsKt.contains(url, "://", false)) {
                            url = "https://".concat(url);
                        }
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();
                        String lowerScheme;
                        if (scheme != null) {
                            lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        } else {
                            lowerScheme = null;
                        }
                        String host = uri.getHost();
                        if (!Intrinsics.areEqual(lowerScheme, "http") && !Intrinsics.areEqual(lowerScheme, "https") || host == null || StringsKt.isBlank(host)) {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    if (url == null) {
                        throw new IllegalArgumentException("Entry URL must start with http:// or https://");
                    }
                    z_2.u(new OverrideTask(url, null, 1));
                    AppLog.log("AdminPanel", "entry url override set to ".concat(url));
                    ReloadRequests.request("admin_entry_url_override", url);
                    return ApiRouter.json(server.router, MapsKt.mapOf(new Pair("entryUrl", url)));
                }
            default:
                {
                    AdminServer server = this.server;
                    // A null result from parseHostAndPort rejects the input with a 400.
                    String domain = app.support.GeneralUtils.parseHostAndPort(server.param(session, "domain"));
                    if (domain == null) {
                        throw new IllegalArgumentException("Domain must be a valid host");
                    }
                    z_2.u(new OverrideTask(domain, null, 0));
                    AppLog.log("AdminPanel", "domain override set to ".concat(domain));
                    // The accepted value is parsed a second time, and only a non-null result
                    // updates DomainManager; the reload and the response below happen either way.
                    String host = app.support.GeneralUtils.parseHostAndPort(domain);
                    if (host != null) {
                        // Put the override first, keep at most 10 distinct domains and reset its failure count
                        DomainManager.currentDomain = host;
                        DomainManager.domains = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(host), DomainManager.domains)), 10);
                        AtomicInteger failures = (AtomicInteger) DomainManager.failureCounts.get(host);
                        if (failures != null) {
                            failures.set(0);
                        }
                        AppLog.log("DomainManager", "Debug domain override applied: ".concat(host));
                        // Launched on DomainManager.scope for the new host without waiting for it
                        // to finish.
                        BuildersKt.launch(DomainManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OverrideTask(host, null, 4));
                    }
                    // The reload URL joins https with the domain string as accepted, not with the
                    // re-parsed host.
                    ReloadRequests.request("admin_domain_override", "https://".concat(domain));
                    return ApiRouter.json(server.router, MapsKt.mapOf(new Pair("domain", domain)));
                }
        }
    }
}
