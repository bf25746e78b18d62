package t4;

import app.support.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its short name. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue: the project's GeneralUtils.checkNotNull. */
    public static void d(Object value, String expression) {
        GeneralUtils.checkNotNull(value, expression);
    }

    /** checkNotNullParameter: the project's GeneralUtils.checkParameterNotNull. */
    public static void e(Object value, String paramName) {
        GeneralUtils.checkParameterNotNull(value, paramName);
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
