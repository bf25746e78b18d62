package app.webview2;

import android.view.ViewGroup;

import app.splash.video.SplashVideoView;

/** AndroidView factory of the splash: the one video view, taken off any old parent. */
public final class BoxCallback implements kotlin.jvm.functions.Function1 {
    public final SplashVideoView view;
    public final int kind;

    public BoxCallback(SplashVideoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // A View may have only one parent; adding it again without removing it first throws
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
