/*
 * Renders the /home web page in composition, reading the Android context, navigator and route
 * mapper from composition locals and keeping one WebScreenModel across recompositions. Effects
 * then tie that model to app-wide state: back presses go to the model's WebViewFactory while it
 * intercepts them, and pending links from UrlHolder and reload signals from PendingReload each
 * relaunch an effect when their value changes. ContentComposable draws the page itself.
 */
package app.webview2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welvitra.dynamicdisk.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.navigation.ContentComposable;
import app.navigation.RouteMapper;
import app.navigation.RouteMapperLocal;
import app.navigation.RouteNavigator;
import app.navigation.NavigatorLocal;
import app.splash.video.PendingReload;
import app.startup.WebScreenModel;
import app.task.Composer;
import app.task.Remembered;
import app.webview3.WebFileChooser;
import app.webview3.WebViewFactory;
import helpers.Helpers;
import kotlinx.coroutines.flow.FlowKt;
import runtime.Effects;
import runtime.StateFlows;
import webmodel.UrlHolder;

/** The /home route: the web page of url (RouteMapper builds it). */
public final class WebScreen implements V1.a_2 {
    /**
     * Shared by all instances, so each screen gets its own key suffix: the first WebScreen built
     * has a key ending ":1", the next ":2".
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final String url;
    private final String key = "app.webview2.WebScreen:" + NEXT_KEY.incrementAndGet();

    public WebScreen(String url) {
        this.url = url;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void content(int changed, Composer composer) {
        composer.startRestartGroup(-1240917413);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        RouteNavigator navigator = (RouteNavigator) composer.consume(NavigatorLocal.local);
        RouteMapper mapper = (RouteMapper) composer.consume(RouteMapperLocal.local);
        // The model is created only on the first composition of this slot, and later
        // recompositions get the same instance back, so its WebView and state survive.
        Object held = composer.rememberedValue();
        if (held == Remembered.EMPTY) {
            // The context is cast to MainActivity, so this screen must be hosted by that activity
            // or the cast throws.
            held = new WebScreenModel(context, url, navigator, mapper, new WebFileChooser((MainActivity) context));
            composer.updateRememberedValue(held);
        }
        WebScreenModel model = (WebScreenModel) held;
        // Keyed by the model, so the white-screen effect is disposed and restarted only if a
        // different model takes this slot.
        Effects.disposableEffect(composer, model, new WhiteScreenEffect(model, 0));
        WebViewFactory backBridge = model.webViewFactory;
        // Back is intercepted only while interceptBack holds true, and the flag is read again on
        // each recomposition.
        Helpers.BackHandler((Boolean) backBridge.interceptBack.getValue(), backBridge::backPressed, composer, 0);
        C.w0 link = StateFlows.collectAsState(UrlHolder.instance.pendingUrl, composer);
        // Keyed by the current pending url, so each new link restarts the effect with the latest
        // value.
        Effects.launchedEffect(composer, link.getValue(), new LinkLaunchEffect(mapper, navigator.navigator, this, model, UrlHolder.instance, link, null));
        C.w0 reloadSignal = StateFlows.collectAsState(PendingReload.signal, composer);
        Effects.launchedEffect(composer, reloadSignal.getValue(), new ReloadEffect(model, mapper, reloadSignal, null));
        // The bridge jobs: no part of the app reports updated resources yet, so the page gets none.
        Effects.launchedEffect(composer, model.jsBridgeManager, new ReloadEffect(model.jsBridgeManager, FlowKt.emptyFlow(), null, 1));
        new ContentComposable(2, model).invoke(composer, 0);
        composer.endRestartGroup();
    }
}
