package app.task;

/** Playback options of the splash video. */
public final class VideoOptions {
    /** Player volume; the splash sound plays through SoundPool, so the video is usually muted. */
    public final float volume;
    /** Debug: pause this long after the start to look at one frame; 0 never pauses. */
    public final long debugPauseMs;

    /**
     * volume goes to both channels of MediaPlayer.setVolume, where 0 is silent and 1 is full.
     */
    public VideoOptions(float volume, long debugPauseMs) {
        this.volume = volume;
        this.debugPauseMs = debugPauseMs;
    }
}
