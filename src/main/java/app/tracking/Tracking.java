package app.tracking;

/** Singleton whose reference the start-up code reads; it holds no state. */
public final class Tracking {
    public static final Tracking instance = new Tracking();

    private Tracking() {
    }
}
