/*
 * Runs a fixed series of environment checks in one detect() call and returns the findings as a
 * SignalSet. Each matching check adds a Signal through add, which wraps a single evidence
 * key/value pair, and all signals of one call share the timestamp read at its start. The checks
 * read files, build fields, class lookups, the process memory map and global settings. The order
 * of the checks sets the order of the list.
 */
package detection;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import deviceinfo.Signal;
import readers.TextReaders;

/**
 * The Java-side environment checks: root, emulator, hooking frameworks, an attached debugger and
 * developer settings. Each finding is one Signal with source "java".
 */
public final class SignalDetector {
    /**
     * A signal is added for each of these paths that exists, so one report can hold several
     * su_binary signals.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"};
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};
    private static final String[] HOOK_LIBRARIES = {"frida", "xposed", "substrate", "riru", "zygisk"};

    private final Context context;

    // The int is the caller's flags; every check runs whatever it holds.
    public SignalDetector(Context context, int flags) {
        this.context = context;
    }

    public SignalSet detect() {
        List<Signal> signals = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                add(signals, now, "su_binary", "root", "path", path);
            }
        }
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            add(signals, now, "test_keys", "root", "tags", tags);
        }
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        // Any one of these substrings is enough. For example, a model of "sdk_gphone64" contains
        // "sdk" and yields a single emulator_build signal, however many tests matched.
        if (fingerprint.contains("generic") || fingerprint.contains("emulator") || model.contains("sdk") || model.contains("emulator")
                || lower(Build.MANUFACTURER).contains("genymotion") || lower(Build.PRODUCT).contains("sdk")) {
            add(signals, now, "emulator_build", "emulator", "fingerprint", Build.FINGERPRINT);
        }
        for (String name : HOOK_CLASSES) {
            try {
                // Passing false for initialize only looks the class up and does not run its static
                // initializers; a missing class throws and is ignored.
                Class.forName(name, false, getClass().getClassLoader());
                add(signals, now, "hook_class", "hook", "class", name);
            } catch (ClassNotFoundException | LinkageError e) {
                // not present
            }
        }
        // When readText returns null, the mapping check is skipped.
        String maps = TextReaders.readText("/proc/self/maps");
        if (maps != null) {
            for (String line : maps.split("\n")) {
                String lowerLine = lower(line);
                for (String library : HOOK_LIBRARIES) {
                    // The break limits this to one signal per mapping line, but a library mapped
                    // on many lines still yields one signal per line.
                    if (lowerLine.contains(library)) {
                        add(signals, now, "hook_library", "hook", "mapping", line.trim());
                        break;
                    }
                }
            }
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            add(signals, now, "debugger_attached", "debug", "debugger", "connected");
        }
        if (globalSetting(Settings.Global.ADB_ENABLED) == 1) {
            add(signals, now, "adb_enabled", "environment", Settings.Global.ADB_ENABLED, "1");
        }
        if (globalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) == 1) {
            add(signals, now, "developer_options", "environment", Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, "1");
        }
        return new SignalSet(signals);
    }

    private static void add(List<Signal> signals, long now, String type, String category, String evidenceKey, String evidenceValue) {
        Map<String, String> evidence = Collections.singletonMap(evidenceKey, evidenceValue);
        signals.add(new Signal(type, category, "java", evidence, now));
    }

    /**
     * Reads a global setting as an int, with 0 as the default. A missing setting or a
     * RuntimeException also reads as 0, so it counts as off.
     */
    private int globalSetting(String name) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), name, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Null build fields become the empty string, so the contains checks never run on null.
     */
    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
