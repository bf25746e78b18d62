// Stand-in for Compose runtime-saveable SaveableStateRegistryImpl.
package app.saveable;

public class SaveableRegistry {
    public SavePredicate canBeSaved;
}
