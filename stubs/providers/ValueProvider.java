// Stand-in for a datatransport (dagger) Provider.
package providers;

public interface ValueProvider {
    Object get();
}
