package main;

import com.welvitra.dynamicdisk.MainActivity;

/** MainActivity's launch router; nothing in the app calls it. */
public final class LaunchRouter {
    public final MainActivity activity;

    /**
     * Holds the activity and no other state.
     */
    public LaunchRouter(MainActivity activity) {
        this.activity = activity;
    }
}
