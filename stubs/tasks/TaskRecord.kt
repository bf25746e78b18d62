// Stand-in for a Compose semantics property table read for its class initialisation (compile-only).
package tasks

object TaskRecord {
    @JvmField
    val value: Any = semantics.SemanticsPropertyHolder.flagKey
}
