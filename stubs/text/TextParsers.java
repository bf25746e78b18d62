package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt toIntOrNull / startsWith under readable names. */
public final class TextParsers {
    private TextParsers() {
    }

    /** Callers pass nullable text ({@code text?.toIntOrNull()}): null gives null. */
    public static Integer toIntOrNull(String text) {
        return text == null ? null : StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
