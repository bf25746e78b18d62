package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt toIntOrNull under a readable name. */
public final class TextParsers {
    private TextParsers() {
    }

    /** Callers pass nullable text ({@code text?.toIntOrNull()}): null gives null. */
    public static Integer toIntOrNull(String text) {
        return text == null ? null : StringsKt.toIntOrNull(text);
    }
}
