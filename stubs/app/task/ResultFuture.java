// Stands in for androidx.compose.runtime.State (read under the app's renamed name).
package app.task;

public interface ResultFuture {
    Object getValue();
}
