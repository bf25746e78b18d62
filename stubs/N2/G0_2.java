// Stand-in for GMS measurement's consent status.
package N2;

public enum G0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
