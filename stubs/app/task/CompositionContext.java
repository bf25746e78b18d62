// Stands in for androidx.compose.runtime.CompositionContext (used as a type only).
package app.task;

public interface CompositionContext {
}
