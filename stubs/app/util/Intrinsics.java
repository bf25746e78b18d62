package app.util;

/** kotlin.jvm.internal.Intrinsics under its readable name: checkParameter is checkNotNullParameter (GeneralUtils.checkParameterNotNull). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameter(Object value, String paramName) {
        app.support.GeneralUtils.checkParameterNotNull(value, paramName);
    }
}
