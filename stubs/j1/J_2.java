// Stand-in for androidx.datastore's Message.Update: transform, ack, the state it was based on and the caller's context.
package j1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class J_2 {
    public final Function2 transform;
    public final CompletableDeferred ack;
    public final Q_2 lastState;
    public final CoroutineContext callerContext;

    public J_2(Function2 transform, CompletableDeferred ack, Q_2 lastState, CoroutineContext callerContext) {
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
