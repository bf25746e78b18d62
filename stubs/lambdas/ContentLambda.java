// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the app's renamed name.
package lambdas;

public class ContentLambda extends composition.ComposableContent {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
