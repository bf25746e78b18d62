// Stand-in for an unidentified Compose runtime type that TaskCounter only type-checks (no member is used).
package C;

public final class o_2 {
}
