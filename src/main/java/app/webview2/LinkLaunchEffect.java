/*
 * Coroutine body of a link effect that loads a pending link into the web screen's WebView. It acts
 * only when three conditions hold: the trimmed link is non-empty, the screen is the top screen
 * reported by $connectivity, and the screen's URL matches the entry route's URL. It then clears
 * the matching pending URL and drops links that are blank or already current or requested. For any
 * other link it resets load tracking, marks the view state as loading and calls loadUrl, logging
 * each decision under the webTrace tag.
 */
package app.webview2;

import C.f1_2;
import C.j0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.webview3.LoadController;

import app.navigation.RouteMapper;

import app.support.GeneralUtils;

import urls.UrlNormalizer;

import app.splash.video.WebViewConstants;

import app.startup.PageStatus;
import webmodel.UrlHolder;
import app.startup.ViewState;
import app.startup.WebScreenModel;
import kotlin.text.StringsKt;

public final class LinkLaunchEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured inputs; create copies all six into each new instance.
     */
    public final RouteMapper $entryRoute;
    public final X1.c_2 $connectivity;
    public final WebScreen $screenState;
    public final WebScreenModel $webState;
    public final UrlHolder $urlFlow;
    public final j0_2 $linkState;

    public LinkLaunchEffect(RouteMapper routeMapper, X1.c_2 navigator, WebScreen screen, WebScreenModel webScreenModel, UrlHolder urlHolder, j0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$entryRoute = routeMapper;
        this.$connectivity = navigator;
        this.$screenState = screen;
        this.$webState = webScreenModel;
        this.$urlFlow = urlHolder;
        this.$linkState = mutableState;
    }

    /**
     * Creates a fresh instance and runs its body directly. The body has no suspension point, so it
     * completes before Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        LinkLaunchEffect effect = (LinkLaunchEffect) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LinkLaunchEffect(this.$entryRoute, this.$connectivity, this.$screenState, this.$webState, this.$urlFlow, this.$linkState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        f1_2 linkState = this.$linkState;
        // The trimmed copy drives the checks and the load target. The raw value is used only to
        // clear pendingUrl.
        String string = StringsKt.trim((String) linkState.getValue()).toString();
        String routeUrl = GeneralUtils.resolveRoute(this.$entryRoute);
        V1.a_2 currentTopScreenOrNull = this.$connectivity.b();
        WebScreen screenState = this.$screenState;
        String screenUrl = screenState.url;
        boolean z5 = currentTopScreenOrNull == screenState;
        GeneralUtils.checkParameterNotNull(screenUrl, "screenUrl");
        GeneralUtils.checkParameterNotNull(routeUrl, "entryUrl");
        // Both keys pass through UrlNormalizer.stripParams with _t and traceId, and then have
        // trailing slashes trimmed, so URLs that differ only by trailing slashes still match. A
        // blank screen key never counts as the entry.
        String screenKey = StringsKt.trimEnd(UrlNormalizer.stripParams(StringsKt.trim(screenUrl).toString(), kotlin.collections.SetsKt.setOf(new String[]{"_t", "traceId"})), '/');
        String entryKey = StringsKt.trimEnd(UrlNormalizer.stripParams(StringsKt.trim(routeUrl).toString(), kotlin.collections.SetsKt.setOf(new String[]{"_t", "traceId"})), '/');
        boolean z4 = !StringsKt.isBlank(screenKey) && screenKey.equals(entryKey);
        long jCurrentTimeMillis = System.currentTimeMillis();
        WebScreenModel webState = this.$webState;
        String currentUrl = webState.webView.getUrl();
        Log.i("webTrace", "LaunchedEffect(link) ts=" + jCurrentTimeMillis + " screenUrl=" + screenUrl + " routeUrl=" + routeUrl + " link=" + string + " current=" + currentUrl + " top=" + z5 + " entry=" + z4);
        // All three conditions are required. A non-empty link that fails either screen test is
        // only logged below.
        if (string.length() > 0 && z5 && z4) {
            String strB = (String) linkState.getValue();
            GeneralUtils.checkParameterNotNull(strB, "url");
            // Clear the pending link if it is the one being handled now.
            MutableStateFlow stateFlowImpl = this.$urlFlow.pendingUrl;
            Object expected;
            String str;
            String empty;
            do {
                expected = stateFlowImpl.getValue();
                str = (String) expected;
                GeneralUtils.checkParameterNotNull(str, "current");
                boolean equals = str.equals(strB);
                empty = "";
                if (equals) {
                    str = "";
                }
            } while (!stateFlowImpl.compareAndSet(expected, str));
            LoadController loadController = webState.loadController;
            String webViewUrl = webState.webView.getUrl();
            String requestedUrl = webState.currentUrl;
            GeneralUtils.checkParameterNotNull(requestedUrl, "requestedUrl");
            String resolved = UrlNormalizer.normalize(StringsKt.trim(string).toString());
            if (!StringsKt.isBlank(resolved)) {
                String normalizedCurrent = UrlNormalizer.normalize(webViewUrl == null ? "" : webViewUrl);
                String normalizedRequested = UrlNormalizer.normalize(requestedUrl);
                // A link that, after normalize, equals the WebView's URL or currentUrl counts as a
                // duplicate and is not reloaded. A null WebView URL is normalized as the empty
                // string.
                if (resolved.equals(normalizedCurrent) || resolved.equals(normalizedRequested)) {
                    resolved = null;
                }
            } else {
                resolved = null;
            }
            String latestUrl = webState.webView.getUrl();
            String logCurrent = UrlNormalizer.normalize(latestUrl != null ? latestUrl : empty);
            String logRequested = UrlNormalizer.normalize(webState.currentUrl);
            String target = StringsKt.trim(string).toString();
            String initialUrl = webState.initialUrl;
            Log.i("webTrace", "loadPriorityUrl reason=main_view_model_start_url target=" + target + " resolved=" + resolved + " current=" + logCurrent + " requested=" + logRequested + " initialUrl=" + initialUrl);
            if (resolved == null) {
                Log.i("webTrace", "loadPriorityUrl skip reason=blank_or_duplicate target=" + StringsKt.trim(string).toString());
            } else {
                webState.pageViewTracer.stopWatchdog();
                String reason = "priority_url:".concat("main_view_model_start_url");
                GeneralUtils.checkParameterNotNull(reason, "reason");
                // generation is incremented before it is logged with the invalidate message. The
                // three page flags are then cleared ahead of the new load.
                Log.i("webTrace", "startupBlankGuard invalidate reason=" + reason + " generation=" + ++loadController.generation);
                loadController.pageStarted = false;
                loadController.pageFinished = false;
                loadController.contentVisible = false;
                webState.hasRecentRendererGone = false;
                webState.rebuildPending = false;
                MutableStateFlow stateFlowImpl2 = webState.mutableViewState;
                Object value;
                ViewState $this$setState;
                do {
                    value = stateFlowImpl2.getValue();
                    $this$setState = (ViewState) value;
                    GeneralUtils.checkParameterNotNull($this$setState, "$this$setState");
                } while (!stateFlowImpl2.compareAndSet(value, ViewState.copy($this$setState, 0.0f, true, PageStatus.LOADING, false, null, 16)));
                // The URL actually loaded is the one returned by startTracking. It also becomes
                // currentUrl, so later duplicate checks compare against it.
                String loadUrl = webState.pageViewTracer.startTracking(resolved);
                webState.currentUrl = loadUrl;
                WebViewConstants.recordUrl(loadUrl);
                Log.i("webTrace", "loadPriorityUrl loadUrl=".concat(loadUrl));
                webState.webView.loadUrl(loadUrl);
            }
        } else if (string.length() > 0) {
            Log.i("webTrace", "LaunchedEffect(link) skip reason=not_entry_top_screen target=" + string + " top=" + z5 + " entry=" + z4);
        }
        return Unit.INSTANCE;
    }
}
