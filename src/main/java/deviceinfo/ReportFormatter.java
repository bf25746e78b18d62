/*
 * Static helpers for the device report. putValue fills a map with the string forms of non-null
 * values, and fingerprint hashes a whole map into a hex digest. The two key lists name native
 * facts, grouped as stable and environment-related.
 */
package deviceinfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Builds the report maps of DeviceInfoCollector and their fingerprints.
 */
public final class ReportFormatter {
    // Native facts that stay the same across boots of one device.
    public static final List<String> STABLE_NATIVE_KEYS = Arrays.asList(
            "native.arch", "native.prop.ro.product.cpu.abi", "native.prop.ro.product.cpu.abilist",
            "native.prop.ro.hardware", "native.kernel.release", "native.kernel.machine",
            "native.cpu.processorCount", "native.cpu.Hardware", "native.cpu.Processor", "native.cpu.model name",
            "native.cpu.CPU architecture", "native.cpu.CPU implementer", "native.cpu.CPU part", "native.cpu.Features",
            "native.memory.MemTotal");

    // Native facts that tell about the environment the app runs in.
    public static final List<String> ENVIRONMENT_NATIVE_KEYS = Arrays.asList(
            "native.proc.tracerPid", "native.proc.seccomp", "native.proc.noNewPrivs", "native.selinux.current",
            "native.prop.ro.boot.hardware", "native.prop.ro.boot.verifiedbootstate", "native.prop.ro.boot.vbmeta.device_state",
            "native.prop.ro.boot.flash.locked", "native.prop.ro.kernel.qemu", "native.prop.ro.kernel.qemu.avd_name",
            "native.env.LD_PRELOAD", "native.thermalZoneCount", "native.net.interfaces");

    private ReportFormatter() {
    }

    /**
     * A null value leaves the map unchanged, so the key is absent rather than holding the text
     * "null". Other values are stored through toString and replace any earlier value for the key.
     */
    public static void putValue(Map<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }

    /**
     * SHA-256, as lowercase hex, of the "key=value" lines in the map's order.
     */
    public static String fingerprint(Map<String, String> map) {
        // Lines are joined with a newline between them and none at the end. For example, {a=1,
        // b=2} in that order hashes "a=1", a newline, then "b=2", and an empty map hashes the
        // empty string.
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(lines.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255 and %02x pads to two digits, so the result is always 64
                // lowercase hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
