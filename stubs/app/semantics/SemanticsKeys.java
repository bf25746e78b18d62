// Stand-in for Compose UI SemanticsProperties keys.
package app.semantics;

public final class SemanticsKeys {
    public static final Object progressRange = "ProgressBarRangeInfo";
}
