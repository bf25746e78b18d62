package B4;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringsJVM.kt) under its short name. */
public final class p_2 {
    private p_2() {
    }

    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String L(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
