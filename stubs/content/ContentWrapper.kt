// Stand-in for the Compose semantics receiver of a content lambda (compile-only).
package content

open class ContentWrapper
