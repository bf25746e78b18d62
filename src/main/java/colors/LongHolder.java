package colors;

/** Colours shared by the support screens, packed as Compose colours (ARGB in the high word). */
public final class LongHolder {
    /** White: the error message, the Retry link and the button label sit on the dark support backdrop. */
    public static final long textColor = graphics.Graphics.color(0xFFFFFFFFL);

    /**
     * No instances; the class only holds constants.
     */
    private LongHolder() {
    }
}
