// Stands in for androidx.compose.runtime.DisposableEffectScope under its short name; the one scope every DisposableEffect block gets.
package C;

public final class D_2 implements app.task.DisposableScope {
    public static final D_2 SCOPE = new D_2();

    private D_2() {
    }
}
