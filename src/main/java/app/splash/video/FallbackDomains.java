/*
 * Reads the bundled domain list from the app assets and turns each entry into a host name by
 * putting DomainPrefixes' label and a dot before it. It needs DomainManager.appContext to be set
 * first. Until then, and on any read or parse failure, it returns an empty list instead of
 * throwing.
 */
package app.splash.video;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The built-in domains: assets/domains.json, each entry as "<prefix>.<entry>". */
public final class FallbackDomains {
    private FallbackDomains() {
    }

    /** The bundled domains, or an empty list when the asset is missing or unreadable. */
    public static List<String> load() {
        Context context = DomainManager.appContext;
        if (context == null) {
            return Collections.emptyList();
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open("domains.json"), StandardCharsets.UTF_8)) {
            List<String> entries = new Gson().fromJson(reader, new DomainListType().b);
            List<String> domains = new ArrayList<>();
            for (String entry : entries) {
                domains.add(DomainPrefixes.getPrefix() + "." + entry);
            }
            return domains;
        } catch (Exception e) {
            Log.e("DomainManager", "Failed to load fallback domains", e);
            return Collections.emptyList();
        }
    }
}
