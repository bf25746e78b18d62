package app.util;

/** kotlin.jvm.internal.Intrinsics under its readable name: checkParameter is checkNotNullParameter. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
