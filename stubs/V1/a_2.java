// Stands in for cafe.adriel.voyager.core.screen.Screen: a key and the screen's composable content.
package V1;

import app.task.Composer;

public interface a_2 {
    String getKey();

    void content(int changed, Composer composer);
}
