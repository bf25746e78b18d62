package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its readable name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
