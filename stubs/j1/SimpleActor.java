// Stand-in for androidx.datastore's SimpleActor: message channel (o), remaining-messages counter (p, TaskCounter
// kind 16) and scope (m).
package j1;

import cn.thinkingdata.analytics.tasks.TaskCounter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class SimpleActor {
    public final Object o = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final TaskCounter p = new TaskCounter(16);
    public final CoroutineScope m;

    public SimpleActor(CoroutineScope scope) {
        this.m = scope;
    }
}
