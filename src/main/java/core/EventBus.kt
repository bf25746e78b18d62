package core

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide event stream: listeners collect [events] and pick the event classes they handle. */
object EventBus {
    /**
     * With no collector, events are dropped; up to 16 can wait for slow collectors.
     */
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
