// Stand-in for the ThinkingData SDK's crash-file reader.
package cn.thinkingdata.analytics.autotrack;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class c_2 {
    private c_2() {
    }

    /** The file's text, or "" when it cannot be read. */
    public static String a(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
