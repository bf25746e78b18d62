// Stands in for the type of androidx.compose.runtime.Composer.Empty under its short name.
package C;

public final class g_2 extends app.task.EmptyMarker {
}
