// Stand-in for Compose foundation FocusInteraction.Focus.
package p;

public class a_2 {
}
