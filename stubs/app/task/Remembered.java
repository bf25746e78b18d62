// Stands in for androidx.compose.runtime.Composer.Companion (the empty-slot sentinel, read by the app under this name).
package app.task;

public final class Remembered {
    public static final EmptyMarker EMPTY = C.l_2.a;

    private Remembered() {
    }
}
