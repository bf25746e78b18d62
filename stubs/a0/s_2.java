// Stand-in for a Compose interface giving a packed long value (f).
package a0;

public interface s_2 {
    long f();
}
