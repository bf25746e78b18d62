package app.startup;

import android.view.View;

/** The web screen state as created by WebScreenModel; every other name of the state is a supertype. */
public final class ViewState extends WebViewState {
    public ViewState(float progress, boolean isLoading, PageStatus status, boolean contentRevealed, View customView) {
        super(progress, isLoading, status, contentRevealed, customView);
    }
}
