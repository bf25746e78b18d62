// Stand-in for datatransport's SchedulerConfig: a clock and one config value per priority.
package l2;

import java.util.Map;

public final class b_2 {
    public final o2.a_2 clock;
    public final Map<c2.d_2, c_2> values;

    public b_2(o2.a_2 clock, Map<c2.d_2, c_2> values) {
        this.clock = clock;
        this.values = values;
    }
}
