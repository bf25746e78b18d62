// Stand-in for Compose runtime SingleSubscriptionSnapshotFlowManager.
package app.task;

public class SnapshotFlowManager {
    public app.flow.PollingRunner subscription;
    public app.scatter.ScatterSet watchSet;
    public Object soleWatched;
}
