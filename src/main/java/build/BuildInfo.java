package build;

/** Build facts known at compile time; they match src/main/AndroidManifest.xml. */
public final class BuildInfo {
    public static final String applicationId = "com.welvitra.dynamicdisk";
    public static final String versionName = "1.0";
    public static final Long versionCode = 1L;

    private BuildInfo() {
    }

    public static String displayVersionName() {
        // For example "1.0 (1)".
        return versionName + " (" + versionCode + ")";
    }
}
