// Stand-in for Compose runtime Recomposer.State.
package app.task;

public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
