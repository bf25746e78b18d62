// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name.
package N;

public class f_2 extends composition.ComposableContent {
    public f_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
