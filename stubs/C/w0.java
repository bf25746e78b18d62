// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: a value whose change recomposes.
package C;

import app.task.Composer;

import java.util.Objects;

public final class w0 implements j0_2, B0_2, t0_2, app.task.MutableState, app.task.ListenableValue, app.task.Lifecycle {
    private volatile Object value;

    public w0(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Always compares with equals, where Compose applies the state's mutation policy.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
