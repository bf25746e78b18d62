package app.splash.video;

/**
 * A bridge request that failed: the page's error payload, or the timeout text.
 */
public final class ErrorMessage extends Exception {
    public final Object payload;

    public ErrorMessage(Object payload) {
        // The message is the payload's text; a null payload gives a null message.
        super(payload == null ? null : payload.toString());
        this.payload = payload;
    }
}
