// Stand-in for Compose UI node invalidation helpers: ask the owner view for a new layout or draw.
package app.node;

import android.view.View;

public final class NodeUtils {
    private static View ownerView(Object node) {
        t0.E_2 layoutNode = ((T.k_2) node).l_3.layoutNode;
        return layoutNode != null && layoutNode.owner instanceof View ? (View) layoutNode.owner : null;
    }

    public static void invalidateMeasure(Object node) {
        View view = ownerView(node);
        if (view != null) {
            view.requestLayout();
        }
    }

    public static void invalidateLayout(Object node) {
        // This requests the same new layout as invalidateMeasure; Compose relayouts without
        // remeasuring.
        invalidateMeasure(node);
    }

    public static void invalidateDraw(Object node) {
        View view = ownerView(node);
        if (view != null) {
            view.invalidate();
        }
    }
}
