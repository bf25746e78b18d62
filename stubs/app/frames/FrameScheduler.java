// Stand-in for a frame scheduler that runs posted frame callbacks on its executor.
package app.frames;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Runs a batch taken under the lock, so new callbacks wait for the next run.
 */
public class FrameScheduler {
    private final Executor executor;
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public FrameScheduler(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void runCallbacks() {
        ArrayList<Runnable> pending;
        synchronized (callbacks) {
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
