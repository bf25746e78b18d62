// Stands in for cafe.adriel.voyager.core.screen.Screen (Kotlin side).
package screens;

public interface Screen extends V1.a_2 {
}
