// Stand-in for Compose runtime Recomposer (the state it moves through when its effect job ends).
package app.task;

import app.backexit.MutableStateValue;
import kotlinx.coroutines.Job;

public class ViewDisposer {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableStateValue state = new MutableStateValue(RecomposerState.Inactive);
    public Object pendingWork;
    public Throwable closeCause;
}
