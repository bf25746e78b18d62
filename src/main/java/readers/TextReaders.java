package readers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import maps.StringMapBuilder;

/**
 * Reads /proc and /sys style text files and puts what they hold into a fact map.
 */
public final class TextReaders {
    private TextReaders() {
    }

    // Null and blank values are not recorded.
    public static void put(StringMapBuilder map, String key, String value) {
        // trim() only decides whether to record; a value with surrounding spaces is stored as
        // given.
        if (value != null && !value.trim().isEmpty()) {
            map.put(key, value);
        }
    }

    public static void put(StringMapBuilder map, String key, int value) {
        map.put(key, String.valueOf(value));
    }

    /**
     * The file as UTF-8 with NUL separators (as in /proc/self/cmdline) turned into spaces, trimmed;
     * null when it cannot be read.
     */
    public static String readText(String path) {
        try {
            // Any failure, such as a missing or unreadable file, gives null, which put then skips.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).replace('\0', ' ').trim();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value after "name:" on the first line that starts with it, as in /proc/self/status.
     */
    public static String findField(String text, String name) {
        // Matching is case-sensitive and needs the colon right after the name; a trailing '\r' is
        // removed by trim().
        for (String line : text.split("\n")) {
            if (line.startsWith(name + ":")) {
                return line.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    /**
     * The first value of each wanted key on "key : value" lines (/proc/cpuinfo, /proc/meminfo),
     * in the order the file gives them.
     */
    public static Map<String, String> findFields(String text, Set<String> keys) {
        Map<String, String> found = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            // colon > 0 skips lines without a colon and lines that start with one, which would
            // give an empty key.
            if (colon > 0) {
                String key = line.substring(0, colon).trim();
                // A key that repeats, such as "processor" once per core in /proc/cpuinfo, keeps
                // its first value.
                if (keys.contains(key) && !found.containsKey(key)) {
                    found.put(key, line.substring(colon + 1).trim());
                }
            }
        }
        return found;
    }

    // Total and free bytes of the volume holding the path, when the path exists.
    public static void putStorage(StringMapBuilder map, String label, String path) {
        File file = new File(path);
        // A missing path adds neither entry.
        if (file.exists()) {
            map.put("native.storage." + label + ".total", String.valueOf(file.getTotalSpace()));
            map.put("native.storage." + label + ".free", String.valueOf(file.getFreeSpace()));
        }
    }
}
