package v4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.splash.video.LinkLauncher;
import app.task.Composer;
import app.task.ScopeUpdateRecord;

import foundation.Foundation;

import kotlin.jvm.functions.Function0;

import graphics.Graphics;

import layout.Sizes;

import modifiers.UiModifier;

import node.UiNode;

import resources.CloseableUtils;

import scale.ContentScales;

import shape.Shapes;

import support.screens.ErrorScreenContent;
import support.screens.SocialLink;
import support.screens.SupportItem;

import units.TextUnits;

/** Composables of the support screens. */
public final class SupportViews {
    /** Backdrop of the support screen. */
    public static final long screenBackground = Graphics.color(0xFF121826L);
    /** "Contact Support" button. */
    public static final long buttonColor = Graphics.color(0xFF2F6BFFL);
    /** "Official Community" title. */
    public static final long communityTitleColor = Graphics.color(0xFF9AA3B5L);
    /** Round tile behind each community icon. */
    public static final long linkTileColor = Graphics.color(0xFF232B3BL);

    private SupportViews() {
    }

    /** Int.sp */
    public static long sp(int value) {
        // e.g. sp(15) is the 15 sp used for the loading percentage.
        return TextUnits.sp(value);
    }

    /**
     * The network-error support screen: the error content on a full-screen backdrop. Retry runs {@code onRetry}, the
     * "Contact Support" button runs {@code onContactSupport}.
     */
    public static void supportScreen(Object onRetry, Object onContactSupport, Composer composer, int changed) {
        composer.startRestartGroup(1520170125);
        // Both callbacks arrive as Object and are cast to Function0; anything else throws
        // ClassCastException here.
        ErrorScreenContent content = new ErrorScreenContent(buttonColor, (Function0) onContactSupport, (Function0) onRetry, communityTitleColor, linkTileColor);
        UiModifier backdrop = Foundation.background(Sizes.fillMaxSize, screenBackground, null);
        // The error content is composed inside the full-screen box with changed flags 0.
        UiNode.emit(composer, UiNode.BOX, backdrop, null, () -> content.invoke(composer, 0));
        composer.endRestartGroup();
    }

    /** One community entry: the network's icon on a round tile of {@code color}; a tap opens its page. */
    public static void communityLink(SocialLink link, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1816257341);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Made on each composition, holding the context read above.
        Function0 open = () -> {
            LinkLauncher.open(context, link.url);
            return kotlin.Unit.INSTANCE;
        };
        // A 40 dp tile rounded at 50%, so a circle, clickable over its whole area; the 8 dp
        // padding leaves a 24 dp icon.
        UiModifier tile = Foundation.clickable(Foundation.background(Sizes.size(40), color, Shapes.roundedCorner(50)), open);
        // The url doubles as the icon's content description.
        Foundation.image(CloseableUtils.painter(link.iconRes, composer), link.url, layout.Paddings.padding(tile, 8), null, ContentScales.fit, 1f, composer, 0, 0);
        ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // A restart composes again with the same link, color and flags.
            scopeUpdateRecord.block = new SupportItem(link, color, changed);
        }
    }
}
