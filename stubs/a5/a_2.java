// Stand-in for GMS ClientSettings (e_2: the client session id, an Integer or null).
package a5;

public final class a_2 {
    public Object e_2;
}
