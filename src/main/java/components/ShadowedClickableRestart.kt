package components

import app.support.GeneralUtils

/** Restart lambda of GeneralUtils.ShadowedClickable: composes the button again with the same arguments. */
class ShadowedClickableRestart(
    private val onClick: () -> Unit,
    private val modifier: ui.Modifier,
    private val variant: ButtonVariant,
    private val enabled: Boolean,
    private val changed: Int,
) : (app.task.Composer, Int) -> Unit {
    override fun invoke(composer: app.task.Composer, force: Int) {
        // Or-ing 1 forces the recompose bit. The restart's own force argument is not used.
        GeneralUtils.ShadowedClickable(onClick, modifier, variant, enabled, composer, app.task.FutureFactory.updateChangedFlags(changed or 1))
    }
}
