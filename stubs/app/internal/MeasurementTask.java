// Stand-in for a GMS measurement component that runs on the measurement worker thread.
package app.internal;

import android.os.Looper;

public abstract class MeasurementTask extends InitializableContext {
    public MeasurementTask(AppMeasurementImpl owner) {
        super(owner);
    }

    public void checkOnWorkerThread() {
        // Any thread but the main one passes; GMS requires its own worker thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
