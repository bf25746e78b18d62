package app.result;

/** kotlin.Result exceptionOrNull, which Java cannot call by its compiled name: the failure's throwable, else null. */
public final class ResultFailure {
    private ResultFailure() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
