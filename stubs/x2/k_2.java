// Stand-in for a library strategy object chosen below API 28 (holds its numeric argument).
package x2;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
