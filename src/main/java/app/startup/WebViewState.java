package app.startup;

import android.view.View;

/** Name of the web screen state used by WebEventHandler; see webmodel.ViewState. */
public class WebViewState extends WebScreenState {
    protected WebViewState(float progress, boolean isLoading, PageStatus status, boolean contentRevealed, View customView) {
        super(progress, isLoading, status, contentRevealed, customView);
    }
}
