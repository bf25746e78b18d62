// Stands in for androidx.compose.ui.Modifier under the app's renamed name.
package modifiers;

public interface UiModifier {
}
