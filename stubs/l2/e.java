// Stand-in for datatransport's SchedulerConfig.Flag.
package l2;

public enum e {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
