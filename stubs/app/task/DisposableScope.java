// Stands in for androidx.compose.runtime.DisposableEffectScope (under the app's renamed name).
package app.task;

public interface DisposableScope {
}
