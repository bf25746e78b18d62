// Stand-in for the Compose UI holder of the saved-state registry.
package app.saveable;

public class SaveableRegistryHolder {
    public app.task.RouteRegistry registry;
}
