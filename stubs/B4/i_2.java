package B4;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (Strings.kt, _Strings.kt) under its short name. */
public final class i_2 {
    private i_2() {
    }

    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default: bit 2 of the mask means start at 0 (ignoreCase is always the default false). */
    public static int X(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static String m0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static List j0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String p0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String q0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
