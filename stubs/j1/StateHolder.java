// Stand-in for androidx.datastore's DataStoreInMemoryCache: the current state as a state flow (m).
package j1;

public final class StateHolder {
    public final kotlinx.coroutines.flow.MutableStateFlow m = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(S_2.INSTANCE);

    public Q_2 p() {
        return (Q_2) m.getValue();
    }
}
