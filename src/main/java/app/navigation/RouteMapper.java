/*
 * Turns a raw route string into a screen for the navigator. resolveRoute normalizes any input into
 * one of two native routes or into a /home route whose url parameter holds an absolute target URL
 * on the current domain. getScreen then logs and reports the result and picks a screen by the
 * normalized path. Subclasses supply only the network error screen. baseUrl reads
 * DomainManager.currentDomain on each call, while homeRoute is computed once, in the constructor.
 */
package app.navigation;

import strings.Strings;

import kotlin.text.StringsKt;

import app.storage.PreferenceStore;

import app.webview2.WebScreen;

import app.splash.video.Analytics2;
import app.splash.video.DomainManager;

import android.net.Uri;
import android.util.Log;

import support.screens.SupportSection;

import cn.thinkingdata.analytics.TDAnalytics;

import kotlin.Result.Failure;


import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;
import app.support.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class RouteMapper {
    /**
     * Computed from baseUrl() when the mapper is built.
     */
    public String homeRoute;
    /**
     * Log tag for getScreen's debug output and for tracking failures.
     */
    public final String tag;

    public RouteMapper(String str) {
        this.tag = str;
        this.homeRoute = buildHomeRoute(baseUrl());
    }

    public static String baseUrl() {
        DomainManager domainManager = DomainManager.instance;
        return "https://" + DomainManager.currentDomain;
    }

    /**
     * The URL is percent-encoded as UTF-8 so its own slashes, colons and query characters stay
     * inside the single url parameter; a path like /a?b=1 ends up with %2F, %3F and %3D in place
     * of /, ? and =.
     */
    public final String buildHomeRoute(String url) {
        try {
            GeneralUtils.checkParameterNotNull(url, "url");
            return "/home?url=" + URLEncoder.encode(url, "UTF-8");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public abstract V1.a_2 createNetworkErrorScreen();

    public final V1.a_2 getScreen(String route) {
        try {
            GeneralUtils.checkParameterNotNull(route, "route");
            // Native routes are allowed here, so /networkError and /splash keep their own paths
            // instead of becoming /home routes.
            RouteResolution resolution = resolveRoute(route, true);
            String rawRoute = resolution.rawRoute;
            String targetUrl = resolution.targetUrl;
            String normalizedRoute = resolution.normalizedRoute;
            Uri uri = Uri.parse(normalizedRoute);
            String reason = resolution.reason;
            String urlParameter = uri.getQueryParameter("url");
            String path = uri.getPath();
            StringBuilder builder = Strings.builderOf("getScreen raw=", route, " normalized=", normalizedRoute, " reason=");
            Strings.appendAll(builder, reason, " url=", urlParameter, " path=");
            builder.append(path);
            String message = builder.toString();
            String str = this.tag;
            Log.d(str, message);
            boolean changed = resolution.changed;
            // The TDAnalytics event is sent and flushed only when normalization changed the route.
            // A failure there is logged and does not stop the screen lookup.
            if (changed) {
                try {
                    JSONObject event = new JSONObject();
                    event.put("raw_route", rawRoute);
                    event.put("normalized_route", normalizedRoute);
                    event.put("target_url", targetUrl);
                    event.put("reason", reason);
                    event.put("changed", changed);
                    TDAnalytics.track("native_route_resolved", event);
                    TDAnalytics.flush();
                } catch (Exception e) {
                    Log.e(str, "track route resolution failed", e);
                }
            }
            JSONObject details = new JSONObject();
            details.put("raw_route", rawRoute);
            details.put("normalized_route", normalizedRoute);
            details.put("target_url", targetUrl);
            details.put("route_reason", reason);
            details.put("route_changed", changed);
            String screenPath = uri.getPath();
            if (screenPath == null) {
                screenPath = "";
            }
            details.put("screen_path", screenPath);
            // This event is sent for every route, changed or not; screen_path is empty when the
            // normalized route has no path.
            Analytics2.track("screen_mapper_resolved", details);
            String switchPath = uri.getPath();
            if (switchPath != null) {
                // The hash test only narrows the choice; each branch still confirms the path with
                // equals before returning a screen.
                int hashCode = switchPath.hashCode();
                if (hashCode != -2132866218) {
                    if (hashCode != -948574679) {
                        if (hashCode == 46613902 && switchPath.equals("/home")) {
                            Log.d(str, "url " + targetUrl);
                            return new WebScreen(targetUrl);
                        }
                    } else if (switchPath.equals("/networkError")) {
                        return createNetworkErrorScreen();
                    }
                } else if (switchPath.equals("/splash")) {
                    return new SupportSection(2);
                }
            }
            // Any other path, including a null one, gets SupportSection(1).
            return new SupportSection(1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Example: "orders?id=7" is neither encoded nor absolute, so it becomes
     * resolvePath("/orders?id=7"), which is the base URL plus that path. The normalized route is
     * that URL encoded into /home?url=, and changed is true because it differs from the input.
     */
    public final RouteResolution resolveRoute(String rawRoute, boolean allowNativeRoutes) {
        String trimmed;
        String decoded;
        Object decodeResult;
        String target;
        String override;
        if (rawRoute != null) {
            trimmed = StringsKt.trim(rawRoute).toString();
        } else {
            trimmed = null;
        }
        // A null route is treated the same as an empty one.
        if (trimmed == null) {
            trimmed = "";
        }
        // Percent-encoded routes are decoded; if decoding fails the trimmed route is used as is.
        if (StringsKt.startsWith(trimmed, "%2F", true) || StringsKt.startsWith(trimmed, "http%3A", true) || StringsKt.startsWith(trimmed, "https%3A", true)) {
            try {
                decodeResult = URLDecoder.decode(trimmed, "UTF-8");
            } catch (Throwable th) {
                decodeResult = kotlin.ResultKt.createFailure(th);
            }
            // decoded is used only for parsing and for building the target. rawRoute and changed
            // are compared against trimmed, so "%2Fsplash" maps to /splash with changed set to
            // true.
            decoded = (String) (decodeResult instanceof Failure ? trimmed : decodeResult);
        } else {
            decoded = trimmed;
        }
        // Empty input falls back to the home route of the current base URL. changed is always true
        // here because the home route is never empty.
        if (trimmed.length() == 0) {
            String baseUrl = baseUrl();
            String homeRoute = buildHomeRoute(baseUrl);
            return new RouteResolution(trimmed, homeRoute, baseUrl, "empty_route", !Intrinsics.areEqual(homeRoute, trimmed));
        }
        Uri uri = Uri.parse(decoded);
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // Native routes get an empty targetUrl. They count as changed only when the trimmed input
        // differs from the bare path, for example "/splash?x=1".
        if (allowNativeRoutes && path.equals("/networkError")) {
            return new RouteResolution(trimmed, "/networkError", "", "native_route", !trimmed.equals("/networkError"));
        }
        if (allowNativeRoutes && path.equals("/splash")) {
            return new RouteResolution(trimmed, "/splash", "", "native_route", !trimmed.equals("/splash"));
        }
        // Absolute http or https input is used as the target as is. This prefix test is
        // case-sensitive, unlike the encoded-prefix test above.
        if (StringsKt.startsWith(decoded, "http://", false) || StringsKt.startsWith(decoded, "https://", false)) {
            target = decoded;
        } else if (path.equals("/home")) {
            Object urlResult = null;
            try {
                String queryParameter = uri.getQueryParameter("url");
                urlResult = queryParameter;
                if (queryParameter != null) {
                    urlResult = queryParameter;
                    // A url parameter starting with / is made absolute on the base URL, with the
                    // base's trailing slashes removed; other values are kept as given.
                    if (StringsKt.startsWith(queryParameter, "/", false)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringsKt.trimEnd(baseUrl(), '/'));
                        sb.append(queryParameter);
                        urlResult = sb.toString();
                    }
                }
            } catch (Throwable th2) {
                urlResult = kotlin.ResultKt.createFailure(th2);
            }
            if (urlResult instanceof Failure) {
                urlResult = null;
            }
            target = (String) urlResult;
            // A missing, blank or unreadable url value falls through to the stored override.
            if (target == null || StringsKt.isBlank(target)) {
                target = null;
            }
            if (target == null) {
                // D2.b_2.d must be set before a /home route without a usable url is resolved;
                // otherwise this throws an uninitialized property error naming store.
                PreferenceStore preferenceStore = D2.b_2.d;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                String storedOverride = preferenceStore.getPreferences().getString("debug_admin_entry_url_override", null);
                // The override is used only when it is non-blank after trimming; otherwise the
                // base URL becomes the target.
                if (storedOverride != null && (override = StringsKt.trim(storedOverride).toString()) != null && !StringsKt.isBlank(override)) {
                    target = override;
                }
                if (target == null) {
                    target = baseUrl();
                }
            }
        } else if (StringsKt.startsWith(decoded, "/", false) || StringsKt.startsWith(decoded, "?", false)) {
            target = resolvePath(decoded);
        } else {
            target = resolvePath("/" + StringsKt.trimStart(decoded, '/'));
        }
        // Every web route ends as /home?url= followed by the encoded target. changed compares that
        // form with the trimmed input, so a route already in exactly that encoded form reports
        // false.
        String homeRoute2 = buildHomeRoute(target);
        return new RouteResolution(trimmed, homeRoute2, target, "web_route", !Intrinsics.areEqual(homeRoute2, trimmed));
    }

    /**
     * With base B: "?q=1" gives B/?q=1, "/a" gives B/a, and "a" gives B/a. Trailing slashes are
     * dropped from the base first, so the join adds exactly one slash.
     */
    public static String resolvePath(String str) {
        String base = StringsKt.trimEnd(baseUrl(), '/');
        if (StringsKt.startsWith(str, "?", false)) {
            StringBuilder sb = new StringBuilder();
            sb.append(base);
            sb.append("/");
            sb.append(str);
            return sb.toString();
        }
        if (StringsKt.startsWith(str, "/", false)) {
            return Strings.concat(base, str);
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(base);
        sb2.append("/");
        sb2.append(StringsKt.trimStart(str, '/'));
        return sb2.toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
