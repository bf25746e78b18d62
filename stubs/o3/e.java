// Stand-in for a library strategy object chosen from API 28 (holds its numeric argument).
package o3;

public final class e {
    public final int value;

    public e(int value) {
        this.value = value;
    }
}
