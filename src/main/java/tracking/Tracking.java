package tracking;

/** Singleton whose reference the reload effect reads; it holds no state. */
public final class Tracking {
    public static final Tracking INSTANCE = new Tracking();

    private Tracking() {
    }
}
