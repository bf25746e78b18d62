package app.webview2;

/** The splash config logger's dispose handle: it holds nothing to release. */
public final class SplashDisposable implements runtime.DisposableEffectResult {
    /**
     * Nothing is acquired when the effect starts, so leaving composition has nothing to undo.
     */
    @Override
    public void dispose() {
    }
}
