// Stand-in for Guava's Supplier.
package suppliers;

public interface Supplier {
    Object get();
}
