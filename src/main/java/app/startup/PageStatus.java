package app.startup;

/** Status of the web page: idle, loading (PageLoading), loaded or an error (PageError). */
public class PageStatus {
    /**
     * Idle, Loading and Loaded are single instances with identity equals, so compare them with ==.
     */
    public static final PageStatus IDLE = new PageStatus("Idle");
    public static final PageStatus LOADING = new PageLoading();
    public static final PageStatus LOADED = new PageStatus("Loaded");

    public final String name;

    PageStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
