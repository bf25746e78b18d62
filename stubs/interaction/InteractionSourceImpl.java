// Stand-in for Compose foundation MutableInteractionSourceImpl (the same source as p.f_2).
package interaction;

public class InteractionSourceImpl extends p.f_2 {
}
