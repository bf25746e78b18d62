package app.backexit;

/** kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under its readable name. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static MutableStateValue createState(Object initial) {
        return new MutableStateValue(initial);
    }

    public static MutableStateValue createMutable(Object initial) {
        return new MutableStateValue(initial);
    }
}
