// Stand-in for emoji2's EmojiCompat: load state (0 loading, 1 loaded, 2 failed), its lock and the waiting init callbacks.
package queue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedQueueHolder {
    private static volatile LockedQueueHolder instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final List<Object> callbacks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile int state;

    /**
     * Creates the instance on first call, unlike EmojiCompat.get(), which throws before init.
     */
    public static LockedQueueHolder getInstance() {
        if (instance == null) {
            synchronized (LockedQueueHolder.class) {
                if (instance == null) {
                    instance = new LockedQueueHolder();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }
}
