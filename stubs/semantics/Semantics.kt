// Stand-in for Compose UI semantics: the property writer and the keys/helpers Material3's lambdas use.
package semantics

open class SemanticsWriter : app.semantics.SemanticsReceiver()

object SemanticsPropertyHolder {
    @JvmField
    val flagKey: Any = "IsTraversalGroup"
}

object SemanticsUtils {
    @JvmField
    val properties = arrayOf<Any>("ContentDescription", "StateDescription", "ProgressBarRangeInfo", "PaneTitle", "Role", SemanticsPropertyHolder.flagKey)

    /** marks the node a traversal group (flags 0 = default) */
    @JvmStatic
    fun applyFlags(writer: SemanticsWriter, flags: Int) {
        writer.set(SemanticsPropertyHolder.flagKey, true)
    }
}
