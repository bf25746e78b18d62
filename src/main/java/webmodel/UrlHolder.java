package webmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The pending start or priority url of the web screen ("" = none); MainActivity's launch route publishes it. */
public final class UrlHolder {
    public static final UrlHolder instance = new UrlHolder();

    /**
     * Starts empty, meaning no pending url; a StateFlow skips a value equal to the one it holds.
     */
    public final MutableStateFlow pendingUrl = StateFlowKt.MutableStateFlow("");
}
