// Stand-in for the Compose runtime's managed values store (released/installed flags).
package store;

public final class ManagedStore {
    public boolean released;
    public boolean installed;

    public void install() {
    }
}
