// Stand-in for Compose foundation FocusInteraction.Unfocus.
package p;

public class b_2 {
    public final a_2 focus;

    public b_2(a_2 focus) {
        this.focus = focus;
    }
}
