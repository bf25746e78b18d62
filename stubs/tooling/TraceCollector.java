// Stand-in for the Compose runtime trace builder of a slot reader (0) or writer (1): one entry per group visited.
package tooling;

public class TraceCollector extends runtime.TraceBuilder {
    public final int kind;
    public final Object source;

    public TraceCollector(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void processEntry(int key, Object objectKey, Object sourceInformation, Object childData) {
        getTrace().add(new Object[]{key, objectKey, sourceInformation, childData});
    }
}
