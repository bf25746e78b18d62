// Stand-in for the press-scale button's label content (a composable (Composer, Int) lambda with nothing of its own to emit).
package components

class ShadowedContent : (app.task.Composer, Int) -> Unit {
    override fun invoke(composer: app.task.Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        }
    }
}
