/*
 * Coroutine bodies for three jobs selected by kind. Kind 0 reacts to a reload signal held in
 * Compose state: it reloads the entry URL with a fresh _t value by navigating to the home route.
 * Kind 1 launches three child coroutines in its receiver scope. Any other kind writes a Long into
 * a preferences snapshot under a given key. invoke builds a fresh instance through create and runs
 * its body at once, and create places the invoke argument where invokeSuspend reads it.
 */
package app.webview2;

import C.e1_2;
import C.j0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicLong;

import app.navigation.RouteMapper;

import app.support.GeneralUtils;


import urls.UrlNormalizer;

import app.splash.video.PendingReload;
import app.splash.video.JsBridgeManager;
import web.ReloadSignal;
import app.splash.video.WebViewConstants;

import app.startup.PageStatus;
import app.startup.ViewState;
import app.startup.WebScreenModel;

public final class ReloadEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Not final, because create assigns the scope or preferences snapshot after construction for
     * kinds 1 and 2; for kind 0 it holds the WebScreenModel.
     */
    public Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 constructor. The other kinds use the general constructor and leave receiver for
     * create to fill.
     */
    public ReloadEffect(WebScreenModel webScreenModel, RouteMapper routeMapper, j0_2 reloadSignalState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = webScreenModel;
        this.first = routeMapper;
        this.second = reloadSignalState;
    }

    public ReloadEffect(Object obj, Object obj2, Continuation continuation, int i5) {
        super(2, continuation);
        this.kind = i5;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * All branches do the same work and differ only in the cast of obj. The body has no suspension
     * point, so Unit is returned after it completes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ReloadEffect effect = (ReloadEffect) create(scope, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                ReloadEffect effect = (ReloadEffect) create(scope, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                n1.a_2 preferences = (n1.a_2) obj;
                ReloadEffect effect = (ReloadEffect) create(preferences, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores obj, since its receiver is the captured WebScreenModel.
                return new ReloadEffect((WebScreenModel) this.receiver, (RouteMapper) this.first, (j0_2) this.second, continuation);
            case 1: {
                ReloadEffect reloadEffect = new ReloadEffect((JsBridgeManager) this.first, this.second, continuation, 1);
                // The receiver is stored on the new instance, since invokeSuspend reads it instead of the
                // argument.
                reloadEffect.receiver = obj;
                return reloadEffect;
            }
            default: {
                ReloadEffect reloadEffect2 = new ReloadEffect((n1.c_2) this.first, (Long) this.second, continuation, 2);
                // As with kind 1, the preferences snapshot becomes the receiver.
                reloadEffect2.receiver = obj;
                return reloadEffect2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // first and second are read once here; their types depend on kind.
        int i5 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i5) {
            case 0: {
                WebScreenModel webScreenModel = (WebScreenModel) this.receiver;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ReloadSignal signal = (ReloadSignal) ((j0_2) obj2).getValue();
                if (signal != null) {
                    String str = signal.reason;
                    AtomicLong atomicLong = PendingReload.counter;
                    long j5 = signal.id;
                    MutableStateFlow stateFlowImpl = PendingReload.signal;
                    ReloadSignal reloadSignal = (ReloadSignal) stateFlowImpl.getValue();
                    // Handle the signal only once, and only if it is still the latest one.
                    if (reloadSignal != null && reloadSignal.id == j5) {
                        // Clearing the shared signal first means a later handler of the same id
                        // finds it gone.
                        stateFlowImpl.setValue(null);
                        Log.i("webTrace", "WebReloadSignal received reason=" + str + " current=" + webScreenModel.webView.getUrl());
                        String entryUrl = signal.entryUrl;
                        // The entry URL falls back to the route from RouteMapper when the signal
                        // carries none.
                        if (entryUrl == null) {
                            entryUrl = GeneralUtils.resolveRoute((RouteMapper) obj3);
                        }
                        String initialUrl = webScreenModel.initialUrl;
                        GeneralUtils.checkParameterNotNull(entryUrl, "entryUrl");
                        String cacheBustKey = String.valueOf(System.currentTimeMillis());
                        // An empty entry URL loads initialUrl instead. The result then gets _t set
                        // to the current time in milliseconds, for example _t=12345.
                        String strNormalize = UrlNormalizer.normalize(entryUrl.length() == 0 ? initialUrl : entryUrl);
                        GeneralUtils.checkParameterNotNull(strNormalize, "url");
                        GeneralUtils.checkParameterNotNull(cacheBustKey, "cacheBustKey");
                        String url = UrlNormalizer.withQueryParam(strNormalize, "_t", cacheBustKey);
                        Log.i("webTrace", "reloadEntryUrl reason=" + str + " entryUrl=" + entryUrl + " initialUrl=" + initialUrl + " current=" + webScreenModel.webView.getUrl() + " target=" + url);
                        webScreenModel.pageViewTracer.stopWatchdog();
                        // currentUrl is updated before navigation, so a later retry, which reads
                        // currentUrl, starts from the reload target.
                        webScreenModel.currentUrl = url;
                        WebViewConstants.recordUrl(url);
                        webScreenModel.hasRecentRendererGone = false;
                        webScreenModel.rebuildPending = false;
                        MutableStateFlow stateFlowImpl2 = webScreenModel.mutableViewState;
                        Object value;
                        ViewState $this$setState;
                        do {
                            value = stateFlowImpl2.getValue();
                            $this$setState = (ViewState) value;
                            GeneralUtils.checkParameterNotNull($this$setState, "$this$setState");
                        } while (!stateFlowImpl2.compareAndSet(value, ViewState.copy($this$setState, 0.0f, true, PageStatus.LOADING, false, null, 16)));
                        // The reload goes through navigation to the home route built from the URL,
                        // not through loadUrl on the current WebView.
                        webScreenModel.appNavigator.navigate(webScreenModel.routeMapper.buildHomeRoute(url), true);
                    }
                }
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // The three launches start in order, but each runs independently in the receiver
                // scope and none is awaited.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new e1_2((JsBridgeManager) obj3, obj2, null, 8));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new G4.u_2(2, null, 7));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new G4.u_2(2, null, 8));
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((n1.a_2) this.receiver).d((n1.c_2) obj3, (Long) obj2);
                return unit;
            }
        }
    }
}
