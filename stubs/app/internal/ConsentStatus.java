// Stand-in for GMS measurement's consent sources, each with its one-character code.
package app.internal;

public enum ConsentStatus {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
