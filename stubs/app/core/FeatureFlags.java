// Stand-in for androidx.webkit's WebViewFeatureInternal: a feature counts as supported when the WebView glue lists it.
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FeatureFlags {
    // Features the installed WebView reports through the support-library glue; none without that glue.
    public static final Set<String> webViewFeatures = new CopyOnWriteArraySet<>();
    public static final FeatureFlags ARRAY_BUFFER = new FeatureFlags("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    public FeatureFlags(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return webViewFeatures.contains(name);
    }
}
