// Stand-in for the subscription a snapshotFlow manager serves.
package app.flow;

public class PollingRunner {
}
