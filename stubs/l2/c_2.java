// Stand-in for datatransport's SchedulerConfig.ConfigValue: delay, maximum delay and job flags.
package l2;

import java.util.Set;

public final class c_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<e> flags;

    public c_2(long delta, long maxAllowedDelay, Set<e> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
