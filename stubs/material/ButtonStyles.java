// Stands in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor).
package material;

import app.task.Composer;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static ButtonPalette colors(long containerColor, Composer composer) {
        return new ButtonPalette(containerColor);
    }
}
