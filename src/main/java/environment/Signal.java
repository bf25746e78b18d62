package environment;

import java.util.Map;

/**
 * A signal reported by the native library.
 */
public final class Signal extends deviceinfo.Signal {
    public Signal(String type, String category, String source, Map<String, String> evidence, long timestampMs) {
        super(type, category, source, evidence, timestampMs);
    }
}
