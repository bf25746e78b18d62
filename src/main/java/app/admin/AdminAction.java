/*
 * Implements the work behind the token-checked admin endpoints as one Function0 whose kind picks
 * the branch: 0 resets debug overrides, 1 returns logs, 2 requests a reload, 3 issues a new admin
 * token, and any other value builds the status report. AdminServer builds one per request and
 * passes it to withAdminToken, which calls invoke only after the token check passes. Every branch
 * ends in a JSON response built by the server's ApiRouter. The reset, reload and status branches
 * read or change the shared DomainManager fields currentDomain and domains.
 */
package app.admin;

import kotlin.text.StringsKt;

import D4.z_2;

import G4.u_2;

import build.BuildInfo;

import core.AdminToken;
import core.AdminTokens;
import core.AppLog;

import app.result.ResultFailure;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import http.ApiRouter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import storage.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import app.splash.video.DomainManager;
import web.ReloadRequests;
import kotlin.text.Charsets;

public final class AdminAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Supplies the ApiRouter that serializes every response of invoke.
     */
    public final AdminServer server;

    public AdminAction(AdminServer server, int kind) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    AdminServer server = this.server;
                    z_2.u(new u_2(2, null, 2));
                    AppLog.log("AdminPanel", "debug overrides cleared");
                    // Makes the fixed default domain current again; the list rebuilt below then
                    // puts it first.
                    DomainManager.currentDomain = "portal-qa.demo.example";
                    List defaults = CollectionsKt.listOf("portal-qa.demo.example");
                    Iterable domains = DomainManager.domains;
                    // Collects every known domain except the default, so the default is not listed
                    // twice once it is prepended.
                    ArrayList others = new ArrayList<>();
                    for (Object domain : domains) {
                        if (!Intrinsics.areEqual((String) domain, "portal-qa.demo.example")) {
                            others.add(domain);
                        }
                    }
                    // Default first, then the other domains in their old order, with duplicates
                    // dropped and the list capped at 10; e.g. domains [a, default, b, a] gives
                    // others [a, b, a] and then [default, a, b].
                    DomainManager.domains = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(defaults, others)), 10);
                    AppLog.log("DomainManager", "Debug domain override cleared, current=" + DomainManager.currentDomain);
                    // launch starts the u_2 task on DomainManager.scope with the default context
                    // and start mode, and returns without waiting for it to finish.
                    BuildersKt.launch(DomainManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u_2(2, null, 4));
                    String entryUrl = "";
                    // The entry URL starts empty and is rebuilt from the current domain only when
                    // that empty string counts as blank for StringsKt.isBlank.
                    if (StringsKt.isBlank("")) {
                        entryUrl = strings.Strings.concat("https://", DomainManager.currentDomain);
                    }
                    // Queues a reload tagged admin_reset with the same URL that is returned to the
                    // caller.
                    ReloadRequests.request("admin_reset", entryUrl);
                    return ApiRouter.json(server.router, MapsKt.mapOf(new Pair("entryUrl", entryUrl)));
                }
            case 1:
                {
                    ApiRouter router = this.server.router;
                    List adminLines;
                    // Copies AppLog.entries while holding AppLog.lock, so the list cannot change
                    // during the copy placed under the admin key.
                    synchronized (AppLog.lock) {
                        adminLines = CollectionsKt.toList(AppLog.entries);
                    }
                    Pair adminPair = new Pair("admin", adminLines);
                    int lineCount = app.support.GeneralUtils.coerceInInt(300, 50, 1000);
                    Object result;
                    try {
                        // Dump this process's recent logcat lines
                        Process process = Runtime.getRuntime()
                                .exec(new String[]{"logcat", "-d", "-t", String.valueOf(lineCount), "--pid",
                                String.valueOf(android.os.Process.myPid())});
                        InputStream inputStream = process.getInputStream();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(inputStream, charset);
                        ArrayList lines = Z2.b_2.J(new BufferedReader(reader, 8192));
                        result = lines;
                        // Stderr is read only after stdout has been fully read, and waitFor runs
                        // only after both streams are consumed.
                        InputStream errorStream = process.getErrorStream();
                        InputStreamReader errorReader = new InputStreamReader(errorStream, charset);
                        String errors = kotlin.io.TextStreamsKt.readText(new BufferedReader(errorReader, 8192));
                        // The exit code is never checked; only the output decides what is
                        // returned.
                        process.waitFor();
                        // With no stdout lines, a non-blank stderr becomes one "logcat
                        // unavailable" line and an empty stderr gives an empty list; non-empty
                        // stdout is returned as-is even when stderr has text.
                        if (lines.isEmpty()) {
                            if (!StringsKt.isBlank(errors)) {
                                result = CollectionsKt.listOf("logcat unavailable: ".concat(errors));
                            } else {
                                result = CollectionsKt.emptyList();
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable from exec, the reads or waitFor is stored in result as a
                        // failure value instead of propagating.
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    // exceptionOrNull yields the wrapped throwable only for a failure, so error is
                    // null when result holds lines; a failure becomes one line naming the
                    // exception's simple class name and message.
                    Throwable error = ResultFailure.exceptionOrNull(result);
                    Object logcat = error != null
                            ? CollectionsKt.listOf("logcat unavailable: " + error.getClass().getSimpleName() + ": " + error.getMessage())
                            : result;
                    Pair[] pairs = new Pair[2];
                    pairs[0] = adminPair;
                    pairs[1] = new Pair("logcat", logcat);
                    // The response has two keys: admin with the in-app log copy, and logcat with
                    // the lines or the one-line error.
                    return ApiRouter.json(router, MapsKt.mapOf(pairs));
                }
            case 2:
                {
                    AdminServer server = this.server;
                    PrefsStore store = D2.b_2.d;
                    // A missing key, an empty value or a whitespace-only value all count as no
                    // override once the value is trimmed.
                    String stored = store.prefs().getString("debug_admin_entry_url_override", null);
                    String entryUrl;
                    if (stored == null || (entryUrl = StringsKt.trim(stored).toString()) == null || StringsKt.isBlank(entryUrl)) {
                        entryUrl = null;
                    }
                    // With no override, the URL is built from the current domain under https,
                    // using the same blank check as the reset branch.
                    if (entryUrl == null) {
                        entryUrl = "";
                        if (StringsKt.isBlank("")) {
                            entryUrl = strings.Strings.concat("https://", DomainManager.currentDomain);
                        }
                    }
                    // Reload tag admin_manual_reload; the same URL is echoed in the response.
                    ReloadRequests.request("admin_manual_reload", entryUrl);
                    return ApiRouter.json(server.router, MapsKt.mapOf(new Pair("entryUrl", entryUrl)));
                }
            case 3:
                {
                    AdminServer server = this.server;
                    Pair[] pairs = new Pair[2];
                    // The refreshed token's value and expiry are both logged or returned;
                    // withAdminToken has already accepted the caller's previous token before this
                    // runs.
                    AdminToken token = AdminTokens.refresh();
                    long expiresAtMs = token.expiresAtMs;
                    AppLog.log("HttpServer", "admin token refreshed expiresAt=" + expiresAtMs);
                    ApiRouter router = server.router;
                    String value = token.value;
                    pairs[0] = new Pair("token", value);
                    Long boxedExpiresAtMs = expiresAtMs;
                    pairs[1] = new Pair("expiresAtMs", boxedExpiresAtMs);
                    return ApiRouter.json(router, MapsKt.mapOf(pairs));
                }
            default:
                {
                    AdminServer server = this.server;
                    String empty = "";
                    PrefsStore store = D2.b_2.d;
                    String storedUrl = store.prefs().getString("debug_admin_entry_url_override", null);
                    String entryOverride;
                    // Same trim-and-blank rule as the reload branch; a null result later makes
                    // entryUrl fall back to the default and entryUrlOverride empty.
                    if (storedUrl == null || (entryOverride = StringsKt.trim(storedUrl).toString()) == null || StringsKt.isBlank(entryOverride)) {
                        entryOverride = null;
                    }
                    String currentDomain = DomainManager.currentDomain;
                    // Computed even when an override exists, but used only when entryOverride is
                    // null.
                    String defaultEntryUrl = StringsKt.isBlank("") ? strings.Strings.concat("https://", currentDomain) : "";
                    ApiRouter router = server.router;
                    String applicationId = BuildInfo.applicationId;
                    Pair applicationIdPair = new Pair("applicationId", applicationId);
                    String versionName = BuildInfo.versionName;
                    Pair versionNamePair = new Pair("versionName", versionName);
                    String displayVersionName = BuildInfo.displayVersionName();
                    Pair displayVersionNamePair = new Pair("displayVersionName", displayVersionName);
                    Long versionCode = BuildInfo.versionCode;
                    Pair versionCodePair = new Pair("versionCode", versionCode);
                    // env, channel and siteCode are fixed strings here, debug is always false and
                    // adminAllowed is always true.
                    Pair envPair = new Pair("env", "qa");
                    Pair channelPair = new Pair("channel", "fission");
                    Pair siteCodePair = new Pair("siteCode", "portal-qa");
                    Boolean debug = Boolean.FALSE;
                    Pair debugPair = new Pair("debug", debug);
                    Boolean adminAllowed = Boolean.TRUE;
                    Pair adminAllowedPair = new Pair("adminAllowed", adminAllowed);
                    // Tests, case-sensitively because ignoreCase is false, whether the fixed env
                    // value begins with prod.
                    Boolean productionRelease = StringsKt.startsWith("qa", "prod", false);
                    Pair productionReleasePair = new Pair("productionRelease", productionRelease);
                    Pair currentDomainPair = new Pair("currentDomain", currentDomain);
                    PrefsStore domainStore = D2.b_2.d;
                    // The domain override uses its own key, separate from the entry URL key; a
                    // missing or blank value is reported as an empty string rather than null.
                    String storedDomain = domainStore.prefs().getString("debug_admin_domain_override", null);
                    String domainOverride;
                    if (storedDomain == null || (domainOverride = StringsKt.trim(storedDomain).toString()) == null || StringsKt.isBlank(domainOverride)) {
                        domainOverride = null;
                    }
                    String domainOverrideValue = domainOverride == null ? "" : domainOverride;
                    Pair domainOverridePair = new Pair("domainOverride", domainOverrideValue);
                    // entryUrl is the effective URL (the override or the default), while
                    // entryUrlOverride reports only the stored override and is empty when there is
                    // none.
                    String entryUrl = entryOverride != null ? entryOverride : defaultEntryUrl;
                    Pair entryUrlPair = new Pair("entryUrl", entryUrl);
                    String entryUrlOverride = entryOverride != null ? entryOverride : empty;
                    // The 15 pairs are stored in the key order of the response, and mapOf keeps
                    // insertion order.
                    Pair[] pairs = new Pair[15];
                    pairs[0] = applicationIdPair;
                    pairs[1] = versionNamePair;
                    pairs[2] = displayVersionNamePair;
                    pairs[3] = versionCodePair;
                    pairs[4] = envPair;
                    Pair entryUrlOverridePair = new Pair("entryUrlOverride", entryUrlOverride);
                    // Reads the current token's expiry directly from AdminTokens as a boxed Long.
                    Long tokenExpiresAtMs = AdminTokens.expiresAtMs;
                    Pair tokenExpiresAtMsPair = new Pair("tokenExpiresAtMs", tokenExpiresAtMs);
                    pairs[5] = channelPair;
                    pairs[6] = siteCodePair;
                    pairs[7] = debugPair;
                    pairs[8] = adminAllowedPair;
                    pairs[9] = productionReleasePair;
                    pairs[10] = currentDomainPair;
                    pairs[11] = domainOverridePair;
                    pairs[12] = entryUrlPair;
                    pairs[13] = entryUrlOverridePair;
                    pairs[14] = tokenExpiresAtMsPair;
                    return ApiRouter.json(router, MapsKt.mapOf(pairs));
                }
        }
    }
}
