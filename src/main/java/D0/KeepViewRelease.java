package D0;

/** Merged lambda class; kind 23 is the AndroidView release of the web screen, which keeps the view: the WebView outlives the node in its model. */
public final class KeepViewRelease implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public KeepViewRelease(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Whatever kind is, nothing is released and the view is left as it is.
        return kotlin.Unit.INSTANCE;
    }
}
