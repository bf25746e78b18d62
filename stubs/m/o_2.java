// Stand-in for Compose animation-core Animations (one float spec per vector component).
package m;

public interface o_2 {
    t_2 get(int index);
}
