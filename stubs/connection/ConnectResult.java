// Stand-in for OkHttp 5's RoutePlanner.ConnectResult: a follow-up plan or a failure.
package connection;

public final class ConnectResult {
    public final Plan nextPlan;
    public final Throwable throwable;

    public ConnectResult(Plan nextPlan, Throwable throwable) {
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
