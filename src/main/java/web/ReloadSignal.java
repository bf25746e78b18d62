package web;

/**
 * A request to reload the web screen; entryUrl null means the route's own URL.
 */
public final class ReloadSignal {
    public final long id;
    public final String reason;
    public final String entryUrl;

    /**
     * No checks are made: reason and entryUrl are stored as given, null included.
     */
    public ReloadSignal(long id, String reason, String entryUrl) {
        this.id = id;
        this.reason = reason;
        this.entryUrl = entryUrl;
    }
}
