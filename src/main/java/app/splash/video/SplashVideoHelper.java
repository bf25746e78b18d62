package app.splash.video;

/** Singleton whose reference the start-up code reads before the splash pre-check; it holds no state. */
public final class SplashVideoHelper {
    public static final SplashVideoHelper instance = new SplashVideoHelper();

    private SplashVideoHelper() {
    }
}
