// Stand-in for the Compose runtime recorder of changed objects.
package app.task;

import java.util.ArrayList;

public class ChangeRecorder {
    public final ArrayList<Object> changes = new ArrayList<>();

    public void record(Object value) {
        changes.add(value);
    }
}
