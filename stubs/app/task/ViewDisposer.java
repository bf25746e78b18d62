// Stand-in for Compose runtime Recomposer (the state it moves through when its effect job ends).
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

public class ViewDisposer {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Object pendingWork;
    public Throwable closeCause;
}
