// Stand-in for androidx.collection ScatterMap defaults.
package app.scatter;

public final class ScatterDefaults {
    public static int defaultSize = 7;
}
