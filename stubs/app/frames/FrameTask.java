// Stand-in for the task that runs a frame scheduler's callbacks.
package app.frames;

public final class FrameTask implements Runnable {
    public final FrameScheduler scheduler;
    public final int kind;

    public FrameTask(FrameScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.runCallbacks();
    }
}
