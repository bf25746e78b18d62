package app.core;

/** Build facts of the installed package, filled from PackageManager at the start of BaseApplication.onCreate. */
public final class BuildConfig {
    public static String packageName = build.BuildInfo.applicationId;
    public static String versionName = "";
    public static long versionCode;

    private BuildConfig() {
    }
}
