// Stand-in for androidx.lifecycle CreationExtras.Empty.
package v1;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
