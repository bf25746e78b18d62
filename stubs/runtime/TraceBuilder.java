// Stand-in for Compose runtime's source-trace builder (composition stack traces): entries go to the trace list.
package runtime;

import java.util.ArrayList;

public abstract class TraceBuilder {
    private final ArrayList<Object> trace = new ArrayList<>();

    public ArrayList<Object> getTrace() {
        return trace;
    }

    public abstract void processEntry(int key, Object objectKey, Object sourceInformation, Object childData);
}
