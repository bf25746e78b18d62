// Stands in for androidx.compose.runtime.Composer.Companion: the one empty-slot sentinel.
package C;

public final class l_2 {
    public static final g_2 a = new g_2();

    private l_2() {
    }
}
