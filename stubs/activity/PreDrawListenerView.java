// Stands in for androidx.activity's hidden edge-to-edge view: a new configuration (the activity handles uiMode itself)
// styles the bars again before the next frame.
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

import edge.EdgeToEdgeInstaller;

public final class PreDrawListenerView extends View {
    public final EdgeToEdgeInstaller installer;

    public PreDrawListenerView(EdgeToEdgeInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                installer.run();
                return true;
            }
        });
    }
}
