// Stands in for androidx.compose.ui.platform.ComposeView: runs the composition and mirrors its nodes into plain Android views.
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composition.ComposableContent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import material.ButtonPalette;

import node.UiNode;

import shapes.CornerShape;

import style.TextAlign;

/**
 * Runs the composition through its own composer into a tree of UiNodes and mirrors that tree into
 * plain LinearLayout, TextView, ImageView and FrameLayout children. A child view is rebuilt only
 * when its node kind or wrapped view factory changes. Compose's ComposeView instead measures and
 * draws its nodes itself, without child views.
 */
public class ComposeHostView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();
    private final C.L_2 composer = new C.L_2(this::scheduleRecompose);
    private final UiNode root = new UiNode();
    private ComposableContent content;
    private Object parentContext;
    private boolean disposed;

    public ComposeHostView(Context context) {
        super(context);
        composer.density = getResources().getDisplayMetrics().density;
    }

    /** The parent composition is not used: this host composes on its own. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Composes at once, so the views exist when the caller returns. */
    public void setContent(ComposableContent content) {
        this.content = content;
        disposed = false;
        recompose();
    }

    private void scheduleRecompose() {
        if (pending.compareAndSet(false, true)) {
            // Recomposition is posted to the main looper to run as soon as possible, not held for
            // the next display frame as Compose's recomposer does.
            mainHandler.post(this::recompose);
        }
    }

    private void recompose() {
        pending.set(false);
        if (content == null || disposed) {
            return;
        }
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.b, getContext());
        composer.compose(content, root, locals);
        syncKids(root, this);
        composer.applyChanges();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        composer.width = w;
        composer.height = h;
        if (composer.usesConstraints) {
            scheduleRecompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed) {
            disposed = false;
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposed = true;
        composer.dispose();
        root.kids.clear();
        removeAllViews();
    }

    // Views

    private int px(float dp) {
        return Math.round(dp * composer.density);
    }

    private void syncKids(UiNode node, ViewGroup group) {
        List<UiNode> kids = node.kids;
        for (int i = 0; i < kids.size(); i++) {
            UiNode kid = kids.get(i);
            View view = viewOf(kid);
            if (group.getChildAt(i) != view) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, i);
            }
            view.setLayoutParams(layoutParams(kid, node, i));
            show(kid, view);
            if (kid.kind != UiNode.VIEW && view instanceof ViewGroup) {
                syncKids(kid, (ViewGroup) view);
            }
        }
        while (group.getChildCount() > kids.size()) {
            group.removeViewAt(kids.size());
        }
    }

    private View viewOf(UiNode node) {
        Object source = node.kind == UiNode.VIEW ? node.props[0] : null;
        if (node.view == null || node.viewKind != node.kind || node.viewSource != source) {
            node.view = create(node);
            node.viewKind = node.kind;
            node.viewSource = source;
        }
        return node.view;
    }

    private View create(UiNode node) {
        Context context = getContext();
        switch (node.kind) {
            case UiNode.COLUMN:
            case UiNode.ROW:
            case UiNode.BUTTON:
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(node.kind == UiNode.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                return linear;
            case UiNode.TEXT:
                return new TextView(context);
            case UiNode.IMAGE:
                return new ImageView(context);
            case UiNode.SPACER:
                return new View(context);
            case UiNode.VIEW:
                return (View) ((Function1) node.props[0]).invoke(context);
            default:
                return new FrameLayout(context);
        }
    }

    private ViewGroup.LayoutParams layoutParams(UiNode node, UiNode parent, int index) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        // walked from the last element added to the first, so the outermost size wins as in Compose
        for (T.l_2 m = node.modifier; m != null; m = m.prev) {
            if (m.type == T.l_2.FILL) {
                width = (Boolean) m.args[0] ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                height = (Boolean) m.args[1] ? ViewGroup.LayoutParams.MATCH_PARENT : height;
            } else if (m.type == T.l_2.SIZE) {
                width = Float.isNaN((Float) m.args[0]) ? width : px((Float) m.args[0]);
                height = Float.isNaN((Float) m.args[1]) ? height : px((Float) m.args[1]);
            } else if (m.type == T.l_2.WEIGHT) {
                weight = (Float) m.args[0];
            }
        }
        int parentKind = parent.kind;
        if (parentKind == UiNode.COLUMN || parentKind == UiNode.ROW || parentKind == UiNode.BUTTON) {
            boolean vertical = parentKind == UiNode.COLUMN;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight > 0 && !vertical ? 0 : width, weight > 0 && vertical ? 0 : height, weight);
            int spacing = index > 0 && parent.policy != null ? px(parent.policy.spacing) : 0;
            if (vertical) {
                params.topMargin = spacing;
            } else {
                params.leftMargin = spacing;
            }
            return params;
        }
        return new FrameLayout.LayoutParams(width, height, parent.policy != null ? parent.policy.gravity : Gravity.TOP | Gravity.START);
    }

    private void show(UiNode node, View view) {
        Object[] props = node.props;
        int[] padding = new int[4];
        Object click = null;
        Long background = null;
        Object shape = null;
        switch (node.kind) {
            case UiNode.COLUMN:
            case UiNode.ROW:
                ((LinearLayout) view).setGravity(node.policy != null ? node.policy.gravity : Gravity.TOP | Gravity.START);
                break;
            case UiNode.TEXT:
                showText((TextView) view, props);
                break;
            case UiNode.IMAGE:
                ImageView image = (ImageView) view;
                image.setImageResource(((f0.b_2) props[0]).resId);
                image.setContentDescription((String) props[1]);
                image.setScaleType((ImageView.ScaleType) props[2]);
                image.setAlpha((Float) props[3]);
                break;
            case UiNode.BUTTON:
                ((LinearLayout) view).setGravity(Gravity.CENTER);
                view.setMinimumHeight(px(40));
                padding = new int[]{px(24), px(8), px(24), px(8)};
                click = props[0];
                shape = props[1];
                background = ((ButtonPalette) props[2]).containerColor;
                break;
            case UiNode.VIEW:
                if (props[1] != null) {
                    ((Function1) props[1]).invoke(view);
                }
                break;
            default:
                break;
        }
        boolean padded = node.kind != UiNode.VIEW;
        for (T.l_2 m = node.modifier; m != null; m = m.prev) {
            if (m.type == T.l_2.PADDING) {
                padded = true;
                for (int i = 0; i < 4; i++) {
                    padding[i] += px((Float) m.args[i]);
                }
            } else if (m.type == T.l_2.BACKGROUND) {
                // Each background replaces the one before and padding always sits inside it, so
                // the order of padding and background is lost and only the outermost background
                // shows, where Compose draws each in chain order.
                background = (Long) m.args[0];
                shape = m.args[1];
            } else if (m.type == T.l_2.CLICKABLE) {
                click = m.args[0];
            }
        }
        if (padded) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        if (background != null) {
            view.setBackground(drawable(background, shape, view));
        } else if (node.kind != UiNode.VIEW) {
            view.setBackground(null);
        }
        Object handler = click;
        if (handler != null) {
            view.setOnClickListener(v -> ((Function0) handler).invoke());
        } else if (node.kind != UiNode.VIEW) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    private void showText(TextView text, Object[] props) {
        text.setText((String) props[0]);
        long color = (Long) props[1];
        // Only colours with a zero colour-space field in the low six bits (sRGB in Compose's
        // packing) are applied. Any other, Unspecified included, leaves the view's colour as it
        // was, where Compose would convert it.
        if ((color & 0x3F) == 0) {
            text.setTextColor((int) (color >>> 32));
        }
        float size = units.TextUnits.spValue((Long) props[2]);
        if (!Float.isNaN(size)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        font.FontWeight weight = (font.FontWeight) props[3];
        text.setTypeface(weight == null ? Typeface.DEFAULT : Typeface.create(Typeface.DEFAULT, weight.weight, false));
        TextAlign align = (TextAlign) props[4];
        text.setGravity(align == null ? Gravity.START : gravityOf(align.value));
        float lineHeight = units.TextUnits.spValue((Long) props[5]);
        if (!Float.isNaN(lineHeight)) {
            text.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeight, getResources().getDisplayMetrics())));
        }
        text.setMaxLines((Integer) props[6]);
    }

    private static int gravityOf(int textAlign) {
        switch (textAlign) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                // Justify (4) falls to START here, so justified text is not stretched as Compose
                // would stretch it.
                return Gravity.START;
        }
    }

    private GradientDrawable drawable(long color, Object shape, View view) {
        GradientDrawable drawable = new GradientDrawable();
        if ((color & 0x3F) == 0) {
            drawable.setColor((int) (color >>> 32));
        }
        if (shape instanceof CornerShape) {
            CornerShape corners = (CornerShape) shape;
            // Percent corners use the view's size at this moment, which is 0 before the first
            // layout, and change only when a later recompose reaches this line, unlike Compose
            // shapes that follow the size.
            drawable.setCornerRadius(corners.percent ? corners.radius / 100f * Math.min(view.getWidth(), view.getHeight()) : px(corners.radius));
        }
        return drawable;
    }
}
