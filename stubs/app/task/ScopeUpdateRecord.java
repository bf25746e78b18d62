// Stands in for androidx.compose.runtime.ScopeUpdateScope: where a composable leaves its restart lambda.
package app.task;

public final class ScopeUpdateRecord {
    public Object block;
}
