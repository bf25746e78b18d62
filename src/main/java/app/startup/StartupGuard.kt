/*
 * Delayed coroutine checks that look again at a startup wait and move past it only if that wait
 * still belongs to the attempt that launched them. A generation number ties each check to one load
 * attempt, so a newer attempt makes older checks stop. invoke runs the blank-WebView check with
 * the constructor's controller and generation, and throws NullPointerException if the controller
 * is null. guardGuestLogin applies the same idea to a MainViewModel wait state.
 */
package app.startup

import android.util.Log
import android.webkit.WebView
import app.webview3.LoadController
import app.webview3.RetryBlankGuardTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// WebScreenModel launches StartupGuard(generation, controller, null) as the blank-guard coroutine.
internal class StartupGuard(
    private val generation: Int = 0,
    private val controller: LoadController? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = guardBlankWebView(controller!!, generation)

    suspend fun guardGuestLogin(viewModel: MainViewModel, generation: Int) {
        delay(2_500)
        // Returns unchanged unless the wait is still a TimeoutState, and acts only if its
        // generation matches, so a released or newer wait is left alone.
        val current = viewModel.state.value.waitState as? WaitState.TimeoutState ?: return
        if (current.generation == generation) {
            Log.w(
                "MainViewModel",
                "human verification guest login startup gate timeout, allow webview first load"
            )
            // Replaces the whole state: the first field is set to false and the wait is released
            // with a timeout reason.
            viewModel.state.update {
                MainUiState(false, WaitState.Released("human_verification_guest_login_wait_timeout"))
            }
        }
    }

    suspend fun guardBlankWebView(state: LoadController, generation: Int) {
        // Waits 3.5 seconds first, so the checks below read the controller after the wait, not at
        // launch.
        delay(3_500)

        val currentGeneration = state.generation
        if (generation != currentGeneration) {
            Log.i(
                "webTrace",
                "startupBlankGuard cancel reason=invalidated generation=$generation " +
                    "currentGeneration=$currentGeneration"
            )
            return
        }

        // When startup is already resolved, the log records the page-started, content-visible,
        // error and auto-recovered values instead of retrying.
        if (state.isStartupResolved()) {
            Log.i(
                "webTrace",
                "startupBlankGuard cancel started=${state.pageStarted} committed=${state.contentVisible} " +
                    "error=${state.error.get()} autoRecovered=${state.autoRecovered}"
            )
            return
        }

        (state.host.invoke() as WebView).post(RetryBlankGuardTask(generation, state))
    }
}
