// Stand-in for GMS Api.Client (a GmsClient): where and with which settings and callbacks it was built.
package v2;

import android.content.Context;
import android.os.Looper;

public class c_2 {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final a5.a_2 settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;

    public c_2(Context context, Looper looper, int apiId, a5.a_2 settings, Object connectionCallbacks, Object connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
