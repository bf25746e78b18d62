// Stand-in for Compose UI Modifier.clip and Modifier.drawWithContent (kept in the chain; the views draw themselves).
package draw;

public final class DrawModifiers {
    public static ui.Modifier clip(ui.Modifier modifier, Object shape) {
        return T.l_2.then(modifier, T.l_2.IGNORED, shape);
    }

    public static ui.Modifier drawWithContent(ui.Modifier modifier, components.InsetShadowDrawer drawer) {
        return T.l_2.then(modifier, T.l_2.IGNORED, drawer);
    }
}
