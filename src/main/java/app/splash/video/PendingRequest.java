package app.splash.video;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

/**
 * A native request waiting for the page's reply, with the job that times it out.
 */
public final class PendingRequest {
    /**
     * Receives the page's reply; the job is what ends the wait when no reply comes.
     */
    public final CompletableDeferred<Object> sink;
    public final Job job;

    public PendingRequest(CompletableDeferred<Object> sink, Job job) {
        this.sink = sink;
        this.job = job;
    }
}
