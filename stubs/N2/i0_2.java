// Stand-in for GMS measurement's persisted prefs used here: the deep link (H) and the time it was stored (I).
package N2;

public final class i0_2 {
    public final Text H = new Text();
    public final g0_2 I = new g0_2();

    public static final class Text {
        public volatile String value;

        public void k(String value) {
            this.value = value;
        }
    }
}
