package Z2;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import kotlin.io.TextStreamsKt;

/** R8-merged class: kotlin.io readLines/readText (LIB); other helpers add their members. */
public final class b_2 {
    private b_2() {
    }

    public static ArrayList J(BufferedReader reader) {
        return new ArrayList(TextStreamsKt.readLines(reader));
    }

    public static String K(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
