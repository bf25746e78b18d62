package E4;

import app.webview3.LoadController;

/** Runnable posted to the WebView: kind 6 is the white-screen watchdog's silent timeout for url. */
public final class SilentTimeout implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SilentTimeout(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Whatever kind is, run calls onSilentTimeout; target must be a LoadController and argument a
     * String.
     */
    @Override
    public void run() {
        ((LoadController) target).onSilentTimeout((String) argument);
    }
}
