// Stands in for androidx.compose.ui.res.PainterResources_androidKt.painterResource under the app's renamed name.
package resources;

import app.task.Composer;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static Object painter(int resId, Composer composer) {
        return new f0.b_2(resId);
    }
}
