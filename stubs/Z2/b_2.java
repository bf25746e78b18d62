// Stands in for kotlin.io readLines and Voyager's screen host under one renamed name.
package Z2;

import java.io.BufferedReader;
import java.util.ArrayList;
import kotlin.io.TextStreamsKt;

public final class b_2 {
    private b_2() {
    }

    public static ArrayList J(BufferedReader reader) {
        return new ArrayList(TextStreamsKt.readLines(reader));
    }

    /** Voyager's screen host: shows the navigator's last screen in a group keyed by the screen, so a new screen starts afresh. */
    public static void c(X1.c_2 navigator, Object unused1, Object unused2, Object unused3, Object unused4, C.L_2 composer, int changed) {
        V1.a_2 screen = navigator.b();
        composer.X(screen.getKey().hashCode());
        screen.content(0, composer);
        composer.p(false);
    }
}
