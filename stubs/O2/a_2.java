// Stand-in for GMS SignInOptions (no member is used).
package O2;

public final class a_2 {
}
