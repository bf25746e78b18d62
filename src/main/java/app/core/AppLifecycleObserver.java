package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.splash.video.Analytics2;

import com.welvitra.come.BaseApplication;

/** Records when the whole app comes to the foreground and goes to the background (process lifecycle). */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final BaseApplication application;

    public AppLifecycleObserver(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // When registered with the process lifecycle, this fires once per foreground entry, not
        // once per activity; application is not read.
        Analytics2.trackEvent("app_foreground");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Analytics2.trackEvent("app_background");
    }
}
