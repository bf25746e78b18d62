package app.log;

import android.util.Log;
import android.webkit.WebView;

/** Posted by WebScreenModel.logWebViewSnapshot: logs the view again once the queued work has run. */
public final class LogSnapshotRunnable implements Runnable {
    public final int kind;
    public final WebView view;
    public final String stage;

    public LogSnapshotRunnable(int kind, WebView view, String stage) {
        this.kind = kind;
        this.view = view;
        this.stage = stage;
    }

    @Override
    public void run() {
        // view is read when this runs, not when it was posted, so the line shows the state after
        // the queued work; kind is not read.
        Log.i("webTrace", stage + " post ts=" + System.currentTimeMillis() + " url=" + view.getUrl() + " progress=" + view.getProgress() + " attached=" + view.isAttachedToWindow());
    }
}
