// Stand-in for the ThinkingData SDK's worker thread factory: named daemon threads.
package cn.thinkingdata.analytics.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "TaskExecutor-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
