/*
 * Implements a one-argument Kotlin function over a ViewFocusNode whose behaviour is picked by
 * branch. Branch 0 leaves focus alone when the node's hosted view or a descendant already has it.
 * Otherwise it maps the focused bounds from host-view screen coordinates into the hosted view's
 * coordinates and passes them, with a direction, to Y.d_2.b, setting the argument's b field when
 * that call returns false.
 */
package app.webview;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusRestorer extends Lambda implements Function1 {
    /**
     * Fixed at construction: 0 picks the focus-entry branch, and any other value picks the default
     * one.
     */
    public final int branch;
    public final ViewFocusNode owner;

    public FocusRestorer(ViewFocusNode node, int branch) {
        super(1);
        this.branch = branch;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.branch;
        Unit unit = Unit.INSTANCE;
        ViewFocusNode node = this.owner;
        switch (kind) {
            case 0:
                Y.a_2 scope = (Y.a_2)arg;
                View embeddedView = ViewFocusNodes.hostedView(node);
                if (!embeddedView.isFocused()) {
                    if (embeddedView.hasFocus()) {
                        return unit;
                    }

                    Y.h_2 focusOwner = ((u0.s_2)t0.k_2.v(node)).getFocusOwner();
                    View hostView = t0.k_2.w(node);
                    Integer direction = Y.d_2.c(scope.a);
                    int[] hostLocation = new int[2];
                    hostView.getLocationOnScreen(hostLocation);
                    int[] viewLocation = new int[2];
                    embeddedView.getLocationOnScreen(viewLocation);
                    Y.v_2 activeNode = a.a_2.p((Y.v_2)((Y.l_2)focusOwner).c);
                    Z.c_2 bounds;
                    // Example: bounds left 10, host at screen x 0 and hosted view at x 40 give a
                    // rect left of 10 + 0 - 40 = -30; with no active node the rect passed on is
                    // null.
                    if (activeNode != null) {
                        bounds = a.a_2.q(activeNode);
                    } else {
                        bounds = null;
                    }
                    // Translate the focused bounds from the host view's screen position into the embedded view's
                    if (!Y.d_2.b(embeddedView, direction, bounds != null ? new Rect((int)bounds.a + hostLocation[0] - viewLocation[0], (int)bounds.b + hostLocation[1] - viewLocation[1], (int)bounds.c + hostLocation[0] - viewLocation[0], (int)bounds.d + hostLocation[1] - viewLocation[1]) : null)) {
                        scope.b = true;
                    }
                }

                return unit;
            default:
                Y.a_2 exitScope = (Y.a_2)arg;
                ViewFocusNodes.hostedView(node);
                return unit;
        }
    }
}
