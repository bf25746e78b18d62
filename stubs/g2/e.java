// Stand-in for Compose UI's PointerInputEvent: the pointers of one input event (m: list of n0.m_2).
package g2;

import java.util.List;

public final class e {
    public final long uptime;
    public final List m;

    public e(long uptime, List m) {
        this.uptime = uptime;
        this.m = m;
    }
}
