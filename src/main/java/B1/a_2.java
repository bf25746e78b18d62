package B1;

/** R8 outline: a + b. */
public final class a_2 {
    private a_2() {
    }

    public static String p(String first, String second) {
        return first + second;
    }
}
