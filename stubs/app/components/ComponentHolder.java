// Stand-in for a Compose UI draw-invalidating node.
package app.components;

public class ComponentHolder extends T.k_2 {
}
