package f4;

/** kotlin.Result under its short name: {@code a} is exceptionOrNull. */
public final class Result {
    private Result() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
