// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app is started while any activity is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Counts the started and resumed activities of the current Application, which it finds by
 * reflection when an observer is added, and drives its registry from the first and last of each.
 */
public final class C_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final C_2 t = new C_2();
    public final ProcessRegistry q = new ProcessRegistry(this);
    private Application application;
    private int startedCount;
    private int resumedCount;

    @Override
    public Lifecycle getLifecycle() {
        return q;
    }

    /** Follows the activities of the running Application; a new Application is a new process. */
    synchronized void attachToCurrentApplication() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("ProcessLifecycleOwner", "no current application", e);
            return;
        }
        if (current == null || current == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = current;
        startedCount = 0;
        resumedCount = 0;
        q.restart();
        current.registerActivityLifecycleCallbacks(this);
        q.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumedCount == 1) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // ON_PAUSE and ON_STOP go out at once here, unlike the library, which delays them briefly.
        if (resumedCount > 0 && --resumedCount == 0) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            q.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static final class ProcessRegistry extends LifecycleRegistry {
        private final C_2 owner;

        ProcessRegistry(C_2 owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            owner.attachToCurrentApplication();
            super.addObserver(observer);
        }
    }
}
