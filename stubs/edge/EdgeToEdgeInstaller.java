// Stands in for androidx.activity's enableEdgeToEdge body: the strategy styles the bars by the darkness each style detects.
package edge;

import android.app.Activity;
import android.view.View;

import activity.EdgeToEdgeStrategy;
import activity.ValueHolder;

/**
 * Calls setUp with each style's darkness from the view's resources; unlike enableEdgeToEdge, it
 * skips adjusting the cutout mode.
 */
public final class EdgeToEdgeInstaller implements Runnable {
    public final EdgeToEdgeStrategy strategy;
    public final ValueHolder statusBarStyle;
    public final ValueHolder navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeInstaller(EdgeToEdgeStrategy strategy, ValueHolder statusBarStyle, ValueHolder navigationBarStyle, Activity activity, View view, int kind) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        strategy.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
