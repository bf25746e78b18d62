package app.deviceinfo;

import app.storage.DeviceInfoProvider;
import app.storage.PreferenceStore;

import java.util.Set;

/** Process-wide services set in BaseApplication.onCreate, and the Result/Set helpers the Java code calls. */
public class ResultUtils {
    public static PreferenceStore store;
    public static DeviceInfoProvider deviceInfoProvider;

    public ResultUtils() {
    }

    /** kotlin.Result failure value holding the throwable. */
    public static Object createFailure(Throwable exception) {
        // Returned as Object because Java cannot name the inline Result type.
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> Set<T> setOf(T[] elements) {
        // Keeps first-seen order and drops duplicates.
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
