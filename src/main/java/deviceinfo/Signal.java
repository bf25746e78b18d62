package deviceinfo;

import java.util.Map;

/**
 * One environment finding (root, emulator, hook, debug...), with the facts that show it.
 */
public class Signal {
    public final String type;
    public final String category;
    public final String source;
    /**
     * Fact name to value; SignalDetector puts one pair in each signal.
     */
    public final Map<String, String> evidence;
    /**
     * Epoch milliseconds; signals from one SignalDetector run share the same time.
     */
    public final long detectedAtMillis;

    public Signal(String type, String category, String source, Map<String, String> evidence, long detectedAtMillis) {
        this.type = type;
        this.category = category;
        this.source = source;
        this.evidence = evidence;
        this.detectedAtMillis = detectedAtMillis;
    }
}
