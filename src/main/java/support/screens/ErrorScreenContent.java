/*
 * Builds an error screen as a two-argument composable. The outer layout is a padded, horizontally
 * centered column holding an image, a message, a full-width button, a clickable "Retry" text, and
 * a bottom column with a community title over a row of links. Three layout nodes are opened in
 * nesting order with startReusableNode and closed by the three end(true) calls at the end. Each
 * replace group is closed by its own end(false). The colors and both callbacks are fixed in the
 * constructor and read on every composition.
 */
package support.screens;

import style.TextAlign;

import modifiers.EmptyModifier;
import modifiers.UiModifier;

import app.task.Composer;
import app.task.FutureFactory;
import app.task.LocalMap;
import app.task.Remembered;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import composables.Lists;

import kotlin.text.StringsKt;

import resources.CloseableUtils;

import layout.Alignments;
import layout.ColumnPolicy;
import layout.Columns;
import layout.FillModifier;
import layout.HorizontalAlignment;
import layout.Paddings;
import layout.RowPolicy;
import layout.Rows;
import layout.Sizes;
import layout.SpacedArrangement;
import layout.Weights;

import scale.ContentScales;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import node.NodeAction;
import node.NodeSetters;
import node.NodeUpdater;
import node.Owner;
import node.UiNode;

import material.ButtonPalette;
import material.ButtonStyles;
import material.Buttons;
import material.Surface2;

import shapes.CornerShape;
import shapes.Corners;

import lambdas.ContentLambda;

import actions.CallbackWrapper;

import alignment.AlignmentFunction;

import foundation.Foundation;

import colors.LongHolder;

import java.util.ArrayList;

public final class ErrorScreenContent implements Function2 {
    /**
     * Background color of the button; it is passed to ButtonStyles.colors.
     */
    public final long backgroundColor;
    /**
     * Color handed to communityLink for each visible link.
     */
    public final long linkColor;
    /**
     * Click handler of the button, passed straight to Buttons.button.
     */
    public final Function0 onClick;
    /**
     * Retry handler; it reaches the clickable text only through the remembered CallbackWrapper.
     */
    public final Function0 onRetry;
    /**
     * Used only for the community title; the message and Retry texts take LongHolder.textColor
     * instead.
     */
    public final long textColor;

    public ErrorScreenContent(long backgroundColor, Function0 onClick, Function0 onRetry, long textColor, long linkColor) {
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.textColor = textColor;
        this.linkColor = linkColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body only when the low two flag bits equal 2 and the composer allows
        // skipping; any other flag value redraws everything.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // The value 24 is used both as the column's inner padding and as the gap below the
            // image.
            float padding = 24;
            UiModifier paddedModifier = Paddings.padding(fillMaxSize, padding);
            HorizontalAlignment centered = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.measurePolicy(centered, composer, 48);
            // The key hash, local map and materialized modifier are read before the node is
            // started, so they can be written into that node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materializedModifier = Lists.materializeModifier(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            Owner constructor = NodeSetters.constructor;
            // On first composition, inserting is true and a node is created; on later passes the
            // existing node is reused in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Each node receives the same sequence: measure policy, local map, key hash, the
            // deferred update action, then the modifier. The other two nodes repeat this sequence.
            FutureFactory.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            FutureFactory.update(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            FutureFactory.update(composer, keyHashValue, setKeyHash);
            NodeAction deferredUpdate = NodeSetters.deferredUpdate;
            FutureFactory.apply(composer, deferredUpdate);
            NodeUpdater setModifier = NodeSetters.setModifier;
            FutureFactory.update(composer, materializedModifier, setModifier);
            // A spacer sized by Weights.fill(). A second spacer of the same kind follows Retry, so
            // the block from the image to Retry sits between the two, with the community column
            // below.
            Paddings.spacer(composer, Weights.fill());
            // Draws a 100-unit image scaled to fit, with "Network Error" as its content
            // description.
            Foundation.image(CloseableUtils.painter(2130968607, composer), "Network Error", Sizes.size(100), null, ContentScales.fit, 0.0f, composer, 25016, 104);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Paddings.spacer(composer, Sizes.height(emptyModifier, padding));
            long messageColor = LongHolder.textColor;
            // Message at 15 sp with a 22 sp line height; the embedded newline splits it over two
            // lines.
            Surface2.text("Service exception. Please contact customer service\nor try again later.", null, messageColor, v4.SupportViews.sp(15), null, 0L, new TextAlign(3), v4.SupportViews.sp(22), 0, false, 0, 0, null, composer, 24966, 48, 259050);
            Paddings.spacer(composer, Sizes.height(emptyModifier, 32));
            // Gives the button the full width and a height of 48.
            UiModifier buttonModifier = Sizes.height(Sizes.fillMaxWidth, 48);
            ButtonPalette buttonColors = ButtonStyles.colors(this.backgroundColor, composer);
            // The value 8 is both the button's corner radius and the padding around the Retry
            // text.
            float corner = 8;
            CornerShape buttonShape = Corners.rounded(corner);
            ContentLambda buttonContent = ButtonContents.contactSupport;
            // The button content comes from ButtonContents.contactSupport; enabled is passed as
            // false here, and the trailing int carries composer flags.
            Buttons.button(onClick, buttonModifier, false, buttonShape, buttonColors, null, null, buttonContent, composer, 805306416);
            Paddings.spacer(composer, Sizes.height(emptyModifier, 16));
            long retryTextSize = v4.SupportViews.sp(16);
            // The wrapper is rebuilt only when onRetry changed or the slot is still empty.
            // Otherwise the same CallbackWrapper object is passed to clickable on each
            // recomposition.
            composer.startReplaceGroup(5004770);
            Function0 retry = onRetry;
            boolean retryChanged = composer.changed(retry);
            Object rememberedRetry = composer.rememberedValue();
            if (retryChanged || rememberedRetry == Remembered.EMPTY) {
                rememberedRetry = new CallbackWrapper(retry, 1);
                composer.updateRememberedValue(rememberedRetry);
            }
            Function0 retryClick = (Function0) rememberedRetry;
            // Closes the replace group opened for the remembered retry wrapper.
            composer.end(false);
            Surface2.text("Retry", Paddings.padding(Foundation.clickable(emptyModifier, retryClick), corner), messageColor, retryTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            Paddings.spacer(composer, Weights.fill());
            // Second nested column: centered like the outer one, with 20 of top padding.
            UiModifier communityModifier = Paddings.paddingTop(emptyModifier, 20);
            ColumnPolicy communityPolicy = Columns.measurePolicy(centered, composer, 48);
            int communityKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap communityLocalMap = composer.currentCompositionLocalMap();
            UiModifier communityMaterialized = Lists.materializeModifier(composer, communityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FutureFactory.update(composer, communityPolicy, setMeasurePolicy);
            FutureFactory.update(composer, communityLocalMap, setLocalMap);
            // Passes the int directly, where the first node boxed it beforehand; the updater
            // receives the same value either way.
            FutureFactory.update(composer, communityKeyHash, setKeyHash);
            FutureFactory.apply(composer, deferredUpdate);
            FutureFactory.update(composer, communityMaterialized, setModifier);
            long titleSize = v4.SupportViews.sp(12);
            // The value 12 serves as both the title's top padding and the horizontal gap between
            // links in the row.
            float spacing = 12;
            Surface2.text("Official Community", Paddings.paddingTop(emptyModifier, spacing), this.textColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
            // Third node: a row whose arrangement spaces its children 12 apart.
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(spacing, new AlignmentFunction(3)), composer);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = Lists.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FutureFactory.update(composer, rowPolicy, setMeasurePolicy);
            FutureFactory.update(composer, rowLocalMap, setLocalMap);
            FutureFactory.update(composer, rowKeyHash, setKeyHash);
            FutureFactory.apply(composer, deferredUpdate);
            FutureFactory.update(composer, rowMaterialized, setModifier);
            // The link loop runs inside its own replace group, which the end(false) after the loop
            // closes.
            composer.startReplaceGroup(812989249);
            // Seven entries, each pairing an int with a URL; two of them share the same URL.
            Iterable links = CollectionsKt.listOf(new SocialLink[]{new SocialLink(2130968609, "https://discord.example/invite/community"), new SocialLink(2130968604, "https://discord.example/invite/community"), new SocialLink(2130968610, "https://x.example/exampleapp"), new SocialLink(2130968611, "https://whatsapp.example/channel/exampleapp"), new SocialLink(2130968605, "https://facebook.example/exampleapp"), new SocialLink(2130968612, "https://youtube.example/@exampleapp"), new SocialLink(2130968606, "https://instagram.example/exampleapp")});
            ArrayList visibleLinks = new ArrayList<>();
            // Drops entries whose URL is blank. Every URL listed here is non-blank, so all seven
            // are drawn.
            for (Object link : links) {
                if (!StringsKt.isBlank(((SocialLink) link).url)) {
                    visibleLinks.add(link);
                }
            }
            int size = visibleLinks.size();
            int index = 0;
            // Indexed loop: each visible link is drawn by communityLink in list order, using
            // linkColor.
            while (index < size) {
                Object link = visibleLinks.get(index);
                index++;
                v4.SupportViews.communityLink((SocialLink) link, this.linkColor, composer, 48);
            }
            composer.end(false);
            // The three end(true) calls close, in order, the row, the community column and the
            // outer column.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
