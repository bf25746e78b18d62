// Stand-in for a Compose foundation traverse key (FocusedBoundsObserverNode.TraverseKey).
package o;

public class b_2 {
}
