// Stand-in for GMS common.util.Clock (DefaultClock: system time; callers read the time themselves).
package time;

public class Clock {
}
