// Stands in for androidx.compose.runtime.State of a tracked value (under the app's renamed name).
package app.task;

public interface Lifecycle extends ResultFuture {
}
