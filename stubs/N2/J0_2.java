// Stand-in for GMS measurement's consent helpers: the status stored as one character.
package N2;

public final class J0_2 {
    private J0_2() {
    }

    public static G0_2 e(char code) {
        switch (code) {
            case '0':
                return G0_2.DENIED;
            case '1':
                return G0_2.GRANTED;
            case '2':
                return G0_2.POLICY;
            default:
                return G0_2.UNINITIALIZED;
        }
    }
}
