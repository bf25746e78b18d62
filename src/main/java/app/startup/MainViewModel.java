package app.startup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Start-up state that gates the first WebView load; StartupGuard.guardGuestLogin releases a timed-out wait. */
public final class MainViewModel {
    /**
     * Starts not waiting and released, so the first load is not gated until another state is set.
     */
    public final MutableStateFlow<MainUiState> state = StateFlowKt.MutableStateFlow(new MainUiState(false, new WaitState.Released("start")));
}
