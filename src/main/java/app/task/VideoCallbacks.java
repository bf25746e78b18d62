package app.task;

/** What the splash video tells its screen: the decoded frame size, and the end of playback. */
public interface VideoCallbacks {
    void onVideoSize(int width, int height);

    /**
     * This is not called after a playback error, because ErrorListener handles errors instead.
     */
    void onCompletion();
}
