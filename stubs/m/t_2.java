// Stand-in for Compose animation-core FloatAnimationSpec.
package m;

public interface t_2 {
}
