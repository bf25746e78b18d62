// Stand-in for GMS measurement's flag accessor (one measurement flag's current value).
package app.internal;

public interface FlagSupplier {
    Object getFlag();
}
