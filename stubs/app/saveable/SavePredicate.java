// Stand-in for Compose runtime-saveable canBeSaved predicate.
package app.saveable;

public interface SavePredicate {
    boolean canSave(Object value);
}
