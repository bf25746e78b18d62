// Stand-in for Compose UI text's EmojiCompat init callback: marks the load state once emoji2 finishes loading.
package futures;

import app.core.PreferenceDataStore;
import app.task.ListenableValue;

public final class PendingListener {
    private final ListenableValue loaded;
    private final PreferenceDataStore status;

    public PendingListener(ListenableValue loaded, PreferenceDataStore status) {
        this.loaded = loaded;
        this.status = status;
    }

    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
        status.value = new ImmediateFuture(true);
    }

    public void onFailed(Throwable failure) {
        status.value = new ImmediateFuture(false);
    }
}
