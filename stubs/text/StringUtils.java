package text;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its readable name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** lineSequence: its iterator is a {@link LineIterator}. */
    public static Sequence<String> lines(CharSequence text) {
        Sequence<String> lines = StringsKt.lineSequence(text);
        return () -> new LineIterator(lines.iterator());
    }
}
