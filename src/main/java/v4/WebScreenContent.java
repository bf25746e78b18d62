/*
 * Composes the web screen from model.viewState as one box with up to four layers in drawing order:
 * the model's WebView, a progress cover while the page is neither revealed nor failed, the support
 * screen on PageError, and a black full-screen box for a custom view. Each optional layer sits in
 * its own replace group keyed by whether it shows, so showing or hiding one layer leaves the
 * others' groups in place.
 */
package v4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.navigation.ContentComposable;
import app.startup.PageError;
import app.startup.ViewState;
import app.startup.WebScreenModel;
import app.task.Composer;
import app.util.SwitchCallback;
import app.util.SwitchFunction;
import app.webview2.RetryAction;
import foundation.Foundation;
import kotlin.jvm.functions.Function0;
import graphics.Graphics;
import layout.Sizes;
import material.Surface2;
import node.UiNode;
import runtime.DisposableEffectResult;
import runtime.Effects;
import runtime.StateFlows;

/** The web screen: the WebView, a loading cover until the page is revealed, the error screen and a full-screen video view. */
public final class WebScreenContent {
    private WebScreenContent() {
    }

    public static void render(r.z_2 modifier, WebScreenModel model, C.L_2 composer, int changed) {
        composer.startRestartGroup(-1905462851);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ViewState state = (ViewState) StateFlows.collectAsState(model.viewState, composer).getValue();
        // The retry count goes up with every rebuild, which brings in the new WebView.
        StateFlows.collectAsState(model.retryCountFlow, composer).getValue();
        boolean error = state.status instanceof PageError;
        // An error ends the cover, so covered is false once the content is revealed or the status
        // is a PageError.
        boolean covered = !state.contentRevealed && !error;
        UiNode.emit(composer, UiNode.BOX, modifier, null, () -> {
            new ContentComposable(1, model.webView).invoke(composer, 0);
            composer.startReplaceGroup(covered ? 1 : 2);
            if (covered) {
                // Page-view timing is switched on when the cover enters composition and off when
                // it leaves or model changes.
                Effects.disposableEffect(composer, model, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                    model.trackPageViewTiming(true);
                    return (DisposableEffectResult) () -> model.trackPageViewTiming(false);
                });
                // Progress is shown in whole percent, for example 0.456 rounds to 46%.
                UiNode.emit(composer, UiNode.BOX, Foundation.background(Sizes.fillMaxSize, SupportViews.screenBackground, null), null,
                        () -> Surface2.text(Math.round(state.progress * 100) + "%", null, Graphics.color(0xFFFFFFFFL), SupportViews.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120));
            }
            composer.end(false);
            composer.startReplaceGroup(error ? 3 : 4);
            if (error) {
                RetryAction retry = new RetryAction(model, 0);
                Function0 onRetry = () -> retry.invoke();
                SupportViews.supportScreen(onRetry, new SwitchCallback(12, context), composer, 0);
            }
            composer.end(false);
            View customView = state.customView;
            // The view's identity hash gives each new custom view its own group and effect.
            composer.startReplaceGroup(customView != null ? System.identityHashCode(customView) : 5);
            if (customView != null) {
                // The effect gets the context only when it is an Activity, otherwise null.
                Effects.disposableEffect(composer, customView, new SwitchFunction(15, context instanceof Activity ? context : null));
                UiNode.emit(composer, UiNode.BOX, Foundation.background(Sizes.fillMaxSize, Graphics.color(0xFF000000L), null), null,
                        () -> R0.m_2.b(new SwitchFunction(13, customView), r.P_2.c, null, null, composer, 0, 0));
            }
            composer.end(false);
        });
        composer.endRestartGroup();
    }
}
