package app.coroutines;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A kotlinx.coroutines Job under its readable name: cancel and completion handler hand on to the job. */
public final class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public void onCompletion(Function1 handler) {
        job.invokeOnCompletion(handler);
    }
}
