// Stand-in for the Compose/savedstate registry that writes its saved values into a Bundle.
package app.task;

import android.os.Bundle;

public class RouteRegistry {
    public Object context;
    public final Bundle values = new Bundle();

    public void writeTo(Bundle bundle) {
        bundle.putAll(values);
    }
}
