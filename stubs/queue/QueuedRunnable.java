// Stand-in for emoji2's ListenerDispatcher: tells each init callback the load result.
package queue;

import futures.PendingListener;

import java.util.List;

public final class QueuedRunnable implements Runnable {
    private final List listeners;
    private final int state;
    private final Throwable failure;

    public QueuedRunnable(List listeners, int state, Throwable failure) {
        this.listeners = listeners;
        this.state = state;
        this.failure = failure;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            if (state == 1) {
                ((PendingListener) listener).onInitialized();
            } else {
                ((PendingListener) listener).onFailed(failure);
            }
        }
    }
}
