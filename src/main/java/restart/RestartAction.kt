package restart

import app.support.GeneralUtils

/** Restart lambda of GeneralUtils.showIfInvalid: composes it again with the same changed flags. */
class RestartAction(private val changed: Int, private val kind: Int, private val navigator: navigator.Navigator) : (app.task.Composer, Int) -> Unit {
    override fun invoke(composer: app.task.Composer, force: Int) {
        // Bit 1 is set on the stored flags before composing again; the force argument is not read.
        GeneralUtils.showIfInvalid(navigator, composer, app.task.FutureFactory.updateChangedFlags(changed or 1))
    }
}
