package app.main;

import admin.AdminGesture;

import com.welvitra.dynamicdisk.MainActivity;

/** The admin gesture under the name SwitchCallback kind 2 builds for MainActivity's lazy adminGesture. */
public final class ActivityController extends AdminGesture {
    public ActivityController(MainActivity activity) {
        super(activity);
    }
}
