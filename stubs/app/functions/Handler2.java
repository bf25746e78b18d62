// Stands in for kotlin.jvm.functions.Function0 under the app's renamed name.
package app.functions;

public interface Handler2 extends functions.Handler2 {
}
