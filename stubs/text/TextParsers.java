package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt toIntOrNull / startsWith under readable names. */
public final class TextParsers {
    private TextParsers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
