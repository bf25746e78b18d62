// Stand-in for Compose animation-core AnimationSpec.
package animation;

public interface AnimationSpec {
}
