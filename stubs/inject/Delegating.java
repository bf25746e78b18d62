// Stand-in for datatransport's dagger Factory (a Provider).
package inject;

public interface Delegating {
    Object get();
}
