// Stand-in for Compose foundation MutableInteractionSource (emit = a).
package p;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class f_2 {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * Never suspends, unlike the library's suspend emit.
     */
    public boolean a(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
