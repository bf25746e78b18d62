// Stand-in for GMS measurement's log-event task: logs one app event on the service client's worker.
package N2;

import android.os.Bundle;

import cn.thinkingdata.analytics.tasks.TaskCounter;

public final class C0_2 implements Runnable {
    private final TaskCounter client;
    private final String name;
    private final Bundle params;

    public C0_2(TaskCounter client, String appId, String name, Bundle params) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((R1_2) client.target).events.x("app", name, params);
    }
}
