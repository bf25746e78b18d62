package chars;

import kotlin.text.CharsKt;

/** kotlin.text.CharsKt under a readable name. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
