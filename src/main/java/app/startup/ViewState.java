/*
 * Immutable web-screen state with value equality, so a state holder can tell whether a new state
 * differs from the old one. copy builds a changed state from an existing one.
 */
package app.startup;

import android.view.View;

import java.util.Objects;

/** Immutable state of the web screen. */
public final class ViewState {
    public final float progress;
    public final boolean isLoading;
    public final PageStatus status;
    public final boolean contentRevealed;
    public final View customView;

    public ViewState(float progress, boolean isLoading, PageStatus status, boolean contentRevealed, View customView) {
        this.progress = progress;
        this.isLoading = isLoading;
        this.status = status;
        this.contentRevealed = contentRevealed;
        this.customView = customView;
    }

    /** A copy of state in which bit i of mask set keeps field i (progress, isLoading, status, contentRevealed, customView). */
    public static ViewState copy(ViewState state, float progress, boolean isLoading, PageStatus status, boolean contentRevealed, View customView, int mask) {
        // For example, mask 30 (binary 11110) takes only progress from the arguments and keeps the
        // other four fields of state, while mask 0 uses every argument.
        return new ViewState((mask & 1) != 0 ? state.progress : progress,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.status : status,
                (mask & 8) != 0 ? state.contentRevealed : contentRevealed,
                (mask & 16) != 0 ? state.customView : customView);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewState)) return false;
        ViewState that = (ViewState) other;
        // customView is compared by identity rather than equals, and hashCode uses
        // identityHashCode to stay consistent with that. Float.compare treats NaN as equal to
        // itself and 0.0 as different from -0.0.
        return Float.compare(progress, that.progress) == 0 && isLoading == that.isLoading && Objects.equals(status, that.status)
                && contentRevealed == that.contentRevealed && customView == that.customView;
    }

    @Override
    public int hashCode() {
        return Objects.hash(progress, isLoading, status, contentRevealed, System.identityHashCode(customView));
    }

    @Override
    public String toString() {
        return "ViewState(progress=" + progress + ", isLoading=" + isLoading + ", status=" + status + ", contentRevealed=" + contentRevealed + ", customView=" + customView + ")";
    }
}
