// Stand-in for an unidentified Compose source type held by TaskCounter kind 21 (no member is used).
package S;

public final class m_2 {
}
