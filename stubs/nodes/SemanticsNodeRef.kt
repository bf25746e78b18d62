// Stand-in for the Material3 ParentSemanticsNode reference (compile-only).
package nodes

open class SemanticsNodeRef
