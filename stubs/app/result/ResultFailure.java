package app.result;

/** kotlin.Result exceptionOrNull under its readable name. */
public final class ResultFailure {
    private ResultFailure() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return f4.Result.a(result);
    }
}
