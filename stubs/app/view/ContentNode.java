// Stand-in for a Compose foundation text node with a cached layout.
package app.view;

public class ContentNode extends T.k_2 {
    public Object cachedLayout;
}
