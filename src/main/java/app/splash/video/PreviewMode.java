package app.splash.video;

/** Debug preview of the splash video's channels: NONE composes normally, RGB shows the colour, ALPHA the alpha as grey. */
public enum PreviewMode {
    NONE,
    RGB,
    /**
     * Alpha is drawn as grey, so fully transparent areas show black.
     */
    ALPHA
}
