package cache;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Cached page URLs kept in Preferences: string sets of URLs, their count, and the last URL stored. */
public final class UrlCache {
    public static final n1.c_2 urlKey = new n1.c_2("cached_last_url");
    public static final n1.c_2 countKey = new n1.c_2("cached_url_count");

    /** The key of the set that holds url, or null. */
    public n1.c_2 find(n1.a_2 prefs, String url) {
        // The first matching set in the map's iteration order wins; when several sets hold url,
        // that order decides which key comes back.
        for (Map.Entry<?, ?> entry : prefs.a().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(url)) {
                return (n1.c_2) entry.getKey();
            }
        }
        return null;
    }

    /** Removes url from every set that holds it. */
    public void evict(n1.a_2 prefs, String url) {
        for (Map.Entry<?, ?> entry : prefs.a().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(url)) {
                // A copy is edited and written back under the same key, rather than changing the
                // set read from the Preferences.
                Set<Object> rest = new HashSet<>((Set<?>) entry.getValue());
                rest.remove(url);
                prefs.e((n1.c_2) entry.getKey(), rest);
            }
        }
    }
}
