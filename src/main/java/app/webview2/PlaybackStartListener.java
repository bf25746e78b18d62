package app.webview2;

/** Told once when the splash video shows its first frame. */
public interface PlaybackStartListener {
    /**
     * No arguments: the listener learns only that playback has begun.
     */
    void onPlaybackStarted();
}
