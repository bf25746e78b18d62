// Stands in for androidx.compose.ui.Modifier (Kotlin side).
package ui;

public interface Modifier {
}
