package app.identity;

/** The install's analytics identity: its distinct id, and whether this start created it. */
public final class ChannelInfo {
    public final String distinctId;
    /**
     * True only when this load created and saved the id.
     */
    public final boolean firstLaunch;

    public ChannelInfo(String distinctId, boolean firstLaunch) {
        this.distinctId = distinctId;
        this.firstLaunch = firstLaunch;
    }
}
