// Stand-in for datatransport's dagger Factory/Provider.
package h2;

public interface b_2 {
    Object get();
}
