/*
 * Holds the start-up state: whether the screen is waiting, and the gate's WaitState.
 */
package app.startup;

import java.util.Objects;

public final class MainUiState {
    public final boolean waiting;
    public final WaitState waitState;

    public MainUiState(boolean waiting, WaitState waitState) {
        this.waiting = waiting;
        this.waitState = waitState;
    }

    /**
     * Value equality lets the MutableStateFlow in MainViewModel skip a new state equal to the
     * current one.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MainUiState && ((MainUiState) other).waiting == waiting && Objects.equals(((MainUiState) other).waitState, waitState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(waiting, waitState);
    }
}
