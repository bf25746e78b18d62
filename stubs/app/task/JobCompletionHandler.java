// Stand-in for the Compose runtime handler run when the Recomposer's runner job completes: ShutDown with the cause.
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCompletionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final ViewDisposer recomposer;
    public final Throwable cause;

    public JobCompletionHandler(int kind, ViewDisposer recomposer, Throwable cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Unit invoke(Throwable runnerFailure) {
        synchronized (recomposer.stateLock) {
            Throwable closeCause = cause;
            // Compose does not suppress a CancellationException and leaves closeCause null when
            // there is no cause; this stub does both.
            if (closeCause != null && runnerFailure != null && runnerFailure != closeCause) {
                closeCause.addSuppressed(runnerFailure);
            }
            recomposer.closeCause = closeCause != null ? closeCause : runnerFailure;
            recomposer.state.setValue(RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
