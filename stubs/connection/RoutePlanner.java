// Stand-in for OkHttp 5's RoutePlanner: plans connection attempts for one call.
package connection;

import java.util.ArrayDeque;

public abstract class RoutePlanner {
    public final CallState call;
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    public RoutePlanner(CallState call) {
        this.call = call;
    }

    public abstract Plan plan() throws java.io.IOException;

    public abstract boolean hasNext(RealConnection failedConnection);

    // The cancel flag of the call being connected.
    public static final class CallState {
        public volatile boolean canceled;
    }
}
