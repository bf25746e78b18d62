// Stand-in for R8-merged Kotlin runtime exceptions (kind 8: NoWhenBranchMatchedException).
package errors;

public final class ExceptionThrower extends RuntimeException {
    public final int kind;

    public ExceptionThrower(int kind) {
        this.kind = kind;
    }
}
