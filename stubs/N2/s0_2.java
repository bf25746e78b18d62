// Stand-in for GMS measurement's worker: one thread that runs posted tasks in order.
package N2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class s0_2 {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        worker.setDaemon(true);
        thread = worker;
        return worker;
    });

    public void C(Runnable task) {
        executor.execute(task);
    }

    public void t() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
