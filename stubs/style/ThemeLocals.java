// Stand-in for Material3's theme composition locals (LocalContentColor).
package style;

public final class ThemeLocals {
    public static final ThemeLocals CONTENT_COLOR = new ThemeLocals();
}
