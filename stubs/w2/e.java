// Stand-in for a GMS api.internal type held with a Compose source (no member is used).
package w2;

public final class e {
}
