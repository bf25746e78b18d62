package f4;

/** kotlin.Result under its other short name: {@code a} is exceptionOrNull. */
public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return Result.a(result);
    }
}
