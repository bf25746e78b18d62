/*
 * Starts the admin server service and MainActivity under Robolectric, then keeps the main looper
 * running for a while so both can be used by hand. The launch.route property, when set, becomes
 * the activity's url extra. launch.seconds sets the run time and defaults to 60.
 */
package com.welvitra.dynamicdisk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welvitra.come.services.HttpServerService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host and keeps it running (not a test; surefire's default run skips it):
 * mvn -q test -Dtest=AppLauncher -Dlaunch.seconds=120 -Dlaunch.route=/home
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws InterruptedException {
        Robolectric.buildService(HttpServerService.class).create().startCommand(0, 1);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String route = System.getProperty("launch.route");
        if (route != null && !route.isEmpty()) {
            intent.putExtra("url", route);
        }
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        System.out.println("Admin page: http://127.0.0.1:8080/admin?token=" + admin.AdminToken.getInfo().token);
        long end = System.currentTimeMillis() + 1000L * Long.parseLong(System.getProperty("launch.seconds", "60"));
        while (System.currentTimeMillis() < end) {
            // Robolectric's main looper only runs when advanced, so each 50 ms step lets posted
            // work and timers run while the real thread sleeps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
