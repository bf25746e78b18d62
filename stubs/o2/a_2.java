// Stand-in for datatransport's runtime.time.Clock.
package o2;

public interface a_2 {
    long d();
}
