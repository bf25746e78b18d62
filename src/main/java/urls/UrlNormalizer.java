package urls;

import android.net.Uri;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Url helpers of the web screen. */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    /**
     * Trimmed url with the scheme and host in lower case and without the trace id WhiteScreenTracker
     * adds, so a traced url and its link compare equal; a blank url gives "".
     */
    public static String normalize(String url) {
        // Null and blank both become "".
        String trimmed = url == null ? "" : url.trim();
        int schemeEnd = trimmed.indexOf("://");
        // Without "://" nothing is lowered or stripped, so a traceId stays on such a string.
        if (schemeEnd < 0) {
            return trimmed;
        }
        int end = schemeEnd + 3;
        while (end < trimmed.length() && "/?#".indexOf(trimmed.charAt(end)) < 0) {
            end++;
        }
        return stripParams(trimmed.substring(0, end).toLowerCase(Locale.ROOT) + trimmed.substring(end), Collections.singleton("traceId"));
    }

    /** The url with key set to value: an existing key is replaced, else the pair is appended. */
    public static String withQueryParam(String url, String key, String value) {
        // Every existing occurrence of key is removed first, so the new pair comes last and only
        // once.
        String stripped = stripParams(url, Collections.singleton(key));
        int hash = stripped.indexOf('#');
        String base = hash >= 0 ? stripped.substring(0, hash) : stripped;
        String fragment = hash >= 0 ? stripped.substring(hash) : "";
        // No query gives '?', a query ending in '?' or '&' gives nothing, and any other query
        // gives '&'.
        String separator = base.indexOf('?') < 0 ? "?" : base.endsWith("?") || base.endsWith("&") ? "" : "&";
        // Only the value is encoded; the key goes in as given, and the fragment stays last.
        return base + separator + key + "=" + Uri.encode(value) + fragment;
    }

    /** The url without the query parameters named in keys; an emptied query drops its '?'. */
    public static String stripParams(String url, Set<String> keys) {
        // The fragment is split off first, so a '?' inside it is not taken for the query.
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String fragment = hash >= 0 ? url.substring(hash) : "";
        int question = base.indexOf('?');
        if (question < 0) {
            // Without a query the url comes back unchanged, fragment included.
            return url;
        }
        List<String> kept = new ArrayList<>();
        for (String part : base.substring(question + 1).split("&")) {
            int eq = part.indexOf('=');
            String name = eq >= 0 ? part.substring(0, eq) : part;
            // Names are compared undecoded; a part without '=' is matched as a whole, and empty
            // parts from "&&" are dropped.
            if (!part.isEmpty() && !keys.contains(name)) {
                kept.add(part);
            }
        }
        String path = base.substring(0, question);
        return (kept.isEmpty() ? path : path + "?" + String.join("&", kept)) + fragment;
    }

    /** The value of an evaluateJavascript result: a JSON string is unquoted, null gives "". */
    public static String decode(String jsResult) {
        if (jsResult == null) {
            return "";
        }
        try {
            Object value = new JSONTokener(jsResult).nextValue();
            // e.g. "\"abc\"" gives abc; numbers and booleans come back as text, and JSON null
            // gives "".
            return value == JSONObject.NULL ? "" : value.toString();
        } catch (Exception e) {
            // Text that is not JSON is returned as it came.
            return jsResult;
        }
    }

    /**
     * Blank-page verdict on the decoded RetryBlankGuardTask probe: no text and no media. With
     * requireComplete, a document that is still loading is not judged blank.
     */
    public static boolean isBlank(String probe, boolean requireComplete) {
        // No probe, or a JavaScript null, counts as blank.
        if (probe == null || probe.isEmpty() || probe.equals("null")) {
            return true;
        }
        try {
            JSONObject state = new JSONObject(probe);
            if (requireComplete && !"complete".equals(state.optString("ready"))) {
                return false;
            }
            // A missing text or media key counts as 0.
            return state.optInt("text") == 0 && state.optInt("media") == 0;
        } catch (Exception e) {
            // An unreadable probe is not judged blank.
            return false;
        }
    }
}
