// Stands in for androidx.activity's EdgeToEdge: the strategy picked for this API level, once per process.
package activity;

public final class EdgeToEdgeSetup {
    public static EdgeToEdgeStrategy strategy;

    private EdgeToEdgeSetup() {
    }
}
