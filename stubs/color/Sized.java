// Stand-in for Compose's ColorProducer: produces a packed color (16L = unspecified).
package color;

public interface Sized {
    long produce();
}
