// Stand-in for the press-scale button's default content lambda.
package content

object ClickableContent {
    @JvmField
    val defaultContent: Any = lambdas.ContentLambda(-1, false, components.ShadowedContent())
}
