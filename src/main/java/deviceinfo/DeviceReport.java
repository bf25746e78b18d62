/*
 * Holds one device collection. The constructor stores every argument in its final field and keeps
 * the given map and list references. The three maps are sorted, so iterating them goes in key
 * order, which is the order in which ReportFormatter.fingerprint hashes their entries.
 */
package deviceinfo;

import java.util.List;
import java.util.SortedMap;

/**
 * The sorted key/value sets of one collection and their fingerprints. fingerprint and
 * stableFingerprint are the same value.
 */
public final class DeviceReport {
    public final String fingerprint;
    public final String stableFingerprint;
    public final String environmentFingerprint;
    public final String comparableFingerprint;
    public final SortedMap<String, String> stable;
    public final SortedMap<String, String> environment;
    public final SortedMap<String, String> comparable;
    public final List<String> signalTypes;
    public final long generatedAtMillis;

    public DeviceReport(String fingerprint, String stableFingerprint, String environmentFingerprint, String comparableFingerprint, SortedMap<String, String> stable, SortedMap<String, String> environment, SortedMap<String, String> comparable, List<String> signalTypes, long generatedAtMillis) {
        this.fingerprint = fingerprint;
        this.stableFingerprint = stableFingerprint;
        this.environmentFingerprint = environmentFingerprint;
        this.comparableFingerprint = comparableFingerprint;
        this.stable = stable;
        this.environment = environment;
        this.comparable = comparable;
        this.signalTypes = signalTypes;
        this.generatedAtMillis = generatedAtMillis;
    }
}
