package app.startup;

import android.view.View;

/** Name of the web screen state used by DispatchFunction; see webmodel.ViewState. */
public class WebScreenState extends webmodel.ViewState {
    protected WebScreenState(float progress, boolean isLoading, PageStatus status, boolean contentRevealed, View customView) {
        super(progress, isLoading, status, contentRevealed, customView);
    }
}
