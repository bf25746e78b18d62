// Stand-in for the Compose UI table of semantics property references.
package app.semantics;

public final class SemanticsProperties {
    public static final Object[] keyRefs = {"StateDescription", SemanticsKeys.progressRange};
}
