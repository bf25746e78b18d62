// Stands in for cafe.adriel.voyager.core.screen.Screen under the app's renamed name.
package screen;

public interface Screen extends screens.Screen {
}
