package app.splash.video;

/** How the renderer finds the alpha of the splash video. */
public enum AlphaVideoMode {
    /** Colour and alpha mask packed side by side or one above the other in one frame. */
    PACKED_ALPHA,
    /** Alpha from the brightness of the colour (dark is transparent). */
    LUMA_KEY,
    /** Opaque, as decoded. */
    RAW
}
