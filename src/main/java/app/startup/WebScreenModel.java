/*
 * Runs one in-app WebView screen: it builds the WebView, loads a URL into it, and replaces,
 * redirects or destroys the view when a load or its renderer fails. The constructor wires the
 * collaborators (factory, entry info, page-load and white-screen trackers, domain switcher, load
 * controller, client and chrome delegates, builder), many of them with callbacks bound by name to
 * methods of this class. It then creates the first view and, for a high-risk start, launches a
 * start-up guard coroutine. WebView events come back through the delegates into the on… methods,
 * which update the view-state and retry-count flows, write trace logs and analytics, and may call
 * rebuildWebView or loadFallbackUrl. The current webView, currentUrl and the renderer flags are
 * shared by these paths, and dispose ends them all.
 */
package app.startup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import app.coroutines.FunctionRef1;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.webview.WebEventHandler;

import app.splash.video.Analytics2;
import app.splash.video.DispatchFunction;
import app.splash.video.JsBridgeManager;
import app.splash.video.WebViewConstants;
import app.splash.video.WhiteScreenTracker;

import app.host.WebHost;
import web.AppWebView;
import app.viewmodel.ViewModelScopes;

import app.navigation.RouteMapper;
import app.navigation.RouteNavigator;

import app.webview2.RetryAction;
import app.webview2.WhiteScreenEffect;

import app.webview3.DomainSwitcher;
import app.webview3.EntryInfo;
import app.webview3.LoadController;
import app.webview3.RebuildWebViewTask;
import app.webview3.WebChromeClientDelegate;
import app.webview3.WebChromeClientHandler;
import app.webview3.WebFileChooser;
import app.webview3.WebViewBuilder;
import app.webview3.WebViewClientDelegate;
import app.webview3.WebViewClientHandler;
import app.webview3.WebViewFactory;

import app.task.DomainChecker;
import app.task.ThresholdFactory;

import app.deviceinfo.ResultUtils;
import app.result.ResultFailure;
import kotlin.Unit;

import urls.UrlNormalizer;
import strings.Strings;
import kotlin.text.StringsKt;
import app.support.GeneralUtils;
import app.log.LogSnapshotRunnable;
import app.functions.FunctionRef2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Every write to the two state flows goes through a read and compareAndSet loop, so an update made
 * between the read and the write is not lost.
 */
public final class WebScreenModel {
    public JsBridgeManager jsBridgeManager;
    public WebChromeClient.CustomViewCallback fullScreenCallback;
    /**
     * Set when a renderer dies in onWebRenderProcessGone and cleared again at the start of each
     * rebuildWebView.
     */
    public boolean rebuildPending;
    /**
     * Follows the same set and clear path as rebuildPending; it is set even when the dead renderer
     * belonged to a view that is no longer current.
     */
    public boolean hasRecentRendererGone;
    /**
     * Counts createWebView calls; 0 means the next view is the first, which decides the "initial"
     * or "rebuild" reason in the lifecycle events.
     */
    public int buildCount;
    public final WebViewClientDelegate webViewClientDelegate;
    public final WebViewBuilder webViewBuilder;
    public AppWebView webView;
    /**
     * Only read here, as the retry_count analytics value in rebuildWebView; the counter that
     * observers see is mutableRetryCount.
     */
    public int retryCount;
    /**
     * Holds the tracked URL last loaded by createWebView or loadFallbackUrl, not the raw URL
     * passed in; it starts as initialUrl until the first view is built.
     */
    public String currentUrl;
    public final String initialUrl;
    public final RouteNavigator appNavigator;
    public final RouteMapper routeMapper;
    /**
     * The two mutable flows are written only inside this class; viewState and retryCountFlow are
     * their read-only views for observers.
     */
    public final MutableStateFlow mutableViewState;
    public final MutableStateFlow mutableRetryCount;
    public final StateFlow viewState;
    public final StateFlow retryCountFlow;
    /**
     * One list shared by the builder and every view's JS bridge, so events logged through any
     * rebuilt view go into the same list.
     */
    public final ArrayList eventLog;
    public final WebViewFactory webViewFactory;
    public final EntryInfo entryInfo;
    public final WebHost pageLoadTracker;
    public final WhiteScreenTracker pageViewTracer;
    public final DomainSwitcher domainSwitcher;
    public final WebChromeClientDelegate webChromeClientDelegate;
    public final LoadController loadController;

    /**
     * Construction order matters: the white-screen tracker must exist before the domain switcher
     * binds its trackDomainSwitch, the switcher before the load controller and client handler bind
     * its methods, and webViewBuilder must be assigned before createWebView runs, because
     * createWebView reads that field.
     */
    public WebScreenModel(Context context, String initialUrl, RouteNavigator appNavigator, RouteMapper routeMapper, WebFileChooser chooser) {
        // Context is passed on unchecked; the other four arguments fail fast here when null.
        GeneralUtils.checkParameterNotNull(initialUrl, "initialUrl");
        GeneralUtils.checkParameterNotNull(appNavigator, "appNavigator");
        GeneralUtils.checkParameterNotNull(routeMapper, "routeMapper");
        GeneralUtils.checkParameterNotNull(chooser, "webFileChooser");
        this.initialUrl = initialUrl;
        this.appNavigator = appNavigator;
        this.routeMapper = routeMapper;
        ViewState initialViewState = new ViewState(0f, false, PageStatus.IDLE, false, null);
        this.mutableViewState = StateFlowKt.MutableStateFlow(initialViewState);
        this.mutableRetryCount = StateFlowKt.MutableStateFlow(0);
        this.currentUrl = initialUrl;
        this.viewState = FlowKt.asStateFlow(this.mutableViewState);
        this.retryCountFlow = FlowKt.asStateFlow(this.mutableRetryCount);
        this.eventLog = new ArrayList();
        // Every collaborator that takes a scope gets viewModelScope(this), the same scope that
        // dispose cancels.
        WebViewFactory factory = new WebViewFactory(context, ViewModelScopes.viewModelScope(this), new RetryAction(this, 1));
        this.webViewFactory = factory;
        EntryInfo entryInfo = new EntryInfo(context, initialUrl);
        this.entryInfo = entryInfo;
        WebHost webHost = new WebHost(ViewModelScopes.viewModelScope(this), new RetryAction(this, 14), new RetryAction(this, 15), new RetryAction(this, 2), new RetryAction(this, 3), new DispatchFunction(0, this, WebScreenModel.class, "webTraceProperties", "webTraceProperties()Lorg/json/JSONObject;", 0, 0, 7), new RetryAction(this, 4));
        this.pageLoadTracker = webHost;
        WhiteScreenTracker whiteScreenTracker = new WhiteScreenTracker(ViewModelScopes.viewModelScope(this), new DispatchFunction(0, this, WebScreenModel.class, "webTraceProperties", "webTraceProperties()Lorg/json/JSONObject;", 0, 0, 10), new WhiteScreenEffect(this, 1));
        this.pageViewTracer = whiteScreenTracker;
        DomainSwitcher switcher = new DomainSwitcher(ViewModelScopes.viewModelScope(this), new ThresholdFactory(15), new ThresholdFactory(16), new RetryAction(this, 5), new DomainChecker(2, null), new FunctionRef3(3, this, WebScreenModel.class, "logWebViewSnapshot", "logWebViewSnapshot(Ljava/lang/String;Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 3), new FunctionRef1(1, this, WebScreenModel.class, "loadFallbackUrl", "loadFallbackUrl(Ljava/lang/String;)V", 0, 0, 17), new DispatchFunction(0, this, WebScreenModel.class, "showDomainSwitchLoading", "showDomainSwitchLoading()V", 0, 0, 3), new DispatchFunction(0, this, WebScreenModel.class, "showUnknownLoadError", "showUnknownLoadError()V", 0, 0, 4), new DispatchFunction(0, this, WebScreenModel.class, "showNetworkError", "showNetworkError()V", 0, 0, 5), new FunctionRef2(3, whiteScreenTracker, WhiteScreenTracker.class, "trackDomainSwitch", "trackDomainSwitch(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1), new FunctionRef1(1, this, WebScreenModel.class, "rebuildForDomainSwitch", "rebuildForDomainSwitch(Ljava/lang/String;)V", 0, 0, 16));
        this.domainSwitcher = switcher;
        CoroutineScope loadScope = ViewModelScopes.viewModelScope(this);
        LoadController loadController = new LoadController(loadScope, initialUrl, entryInfo, whiteScreenTracker, new RetryAction(this, 7), new RetryAction(this, 8), new RetryAction(this, 9), new FunctionRef3(3, this, WebScreenModel.class, "logWebViewSnapshot", "logWebViewSnapshot(Ljava/lang/String;Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 4), new FunctionRef1(1, switcher, DomainSwitcher.class, "shouldSwitchDomainForFailedUrl", "shouldSwitchDomainForFailedUrl(Ljava/lang/String;)Z", 0, 0, 18), new DispatchFunction(0, switcher, DomainSwitcher.class, "switchCurrentDomain", "switchCurrentDomain()V", 0, 0, 9), new FunctionRef1(1, this, WebScreenModel.class, "onSilentRebuildRequested", "onSilentRebuildRequested(Ljava/lang/String;)V", 0, 0, 19), new WebEventHandler(2, this, WebScreenModel.class, "onWhiteScreenErrorRequested", "onWhiteScreenErrorRequested(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 9));
        this.loadController = loadController;
        WebViewClientHandler clientHandler = new WebViewClientHandler(new RetryAction(this, 10), new RetryAction(this, 11), new FunctionRef3(3, this, WebScreenModel.class, "logWebViewSnapshot", "logWebViewSnapshot(Ljava/lang/String;Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 1), new WebEventHandler(2, this, WebScreenModel.class, "onWebPageStarted", "onWebPageStarted(Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 4), new WebEventHandler(2, this, WebScreenModel.class, "onWebPageFinished", "onWebPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 5), new WebEventHandler(2, this, WebScreenModel.class, "onWebPageCommitVisible", "onWebPageCommitVisible(Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 6), new WebEventHandler(2, switcher, DomainSwitcher.class, "onLoadError", "onLoadError(ILjava/lang/String;)V", 0, 0, 7), new FunctionRef3(3, this, WebScreenModel.class, "onMainFrameLoadError", "onMainFrameLoadError(Ljava/lang/String;ILjava/lang/String;)V", 0, 0, 2), new WebEventHandler(2, this, WebScreenModel.class, "onMainFrameHttpError", "onMainFrameHttpError(Ljava/lang/String;I)V", 0, 0, 8), new WebEventHandler(2, this, WebScreenModel.class, "onWebSslError", "onWebSslError(Ljava/lang/String;Ljava/lang/Integer;)V", 0, 0, 3), new FunctionRef4(4, this, WebScreenModel.class, "onWebRenderProcessGone", "onWebRenderProcessGone(Landroid/webkit/WebView;Ljava/lang/Boolean;Ljava/lang/Integer;Z)V", 0, 0));
        WebViewClientDelegate clientDelegate = new WebViewClientDelegate(clientHandler);
        clientDelegate.appNavigator = appNavigator;
        this.webViewClientDelegate = clientDelegate;
        WebChromeClientHandler chromeHandler = new WebChromeClientHandler(new FunctionRef3(3, this, WebScreenModel.class, "logWebViewSnapshot", "logWebViewSnapshot(Ljava/lang/String;Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0, 0), new FunctionRef1(1, this, WebScreenModel.class, "onWebProgressChanged", "onWebProgressChanged(I)V", 0, 0, 15), new WebEventHandler(2, this, WebScreenModel.class, "onShowFullScreenCustomView", "onShowFullScreenCustomView(Landroid/view/View;Landroid/webkit/WebChromeClient$CustomViewCallback;)V", 0, 0, 1), new DispatchFunction(0, this, WebScreenModel.class, "onHideFullScreenCustomView", "onHideFullScreenCustomView()V", 0, 0, 2), new WebEventHandler(2, chooser, WebFileChooser.class, "showFileChooser", "showFileChooser(Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient$FileChooserParams;)Z", 0, 0, 2));
        this.webChromeClientDelegate = new WebChromeClientDelegate(chromeHandler);
        this.webViewBuilder = new WebViewBuilder(context, appNavigator, this.eventLog, factory, new RetryAction(this, 12), new RetryAction(this, 13), whiteScreenTracker, entryInfo, new DispatchFunction(0, this, WebScreenModel.class, "webTraceProperties", "webTraceProperties()Lorg/json/JSONObject;", 0, 0, 8));
        // buildCount is still 0 here, so the first view is logged with reason "initial", and
        // currentUrl becomes its tracked URL.
        this.webView = createWebView(initialUrl);
        String entrySource = entryInfo.entrySource;
        String entryRoute = entryInfo.entryRoute;
        String entryRawRoute = entryInfo.entryRawRoute;
        String entryRouteReason = entryInfo.entryRouteReason;
        int entryFlags = entryInfo.entryFlags;
        long processAgeMs = entryInfo.processAgeMs;
        String lastTopUrl = entryInfo.lastTopUrl;
        boolean isHighRisk = entryInfo.highRisk;
        boolean recentRendererGone = entryInfo.recentRendererGone;
        Long recentRendererGoneAgeMs = entryInfo.recentRendererGoneAgeMs;
        // One trace line with every entry field, written whether or not the guard runs, so any
        // start can be matched to its entry data.
        StringBuilder init = Strings.builderOf("WebScreenModel.init initialUrl=", initialUrl, " entrySource=", entrySource, " entryRoute=");
        Strings.appendAll(init, entryRoute, " entryRawRoute=", entryRawRoute, " entryRouteReason=");
        init.append(entryRouteReason).append(" entryFlags=").append(entryFlags);
        init.append(" processAgeMs=").append(processAgeMs).append(" lastTopUrl=").append(lastTopUrl);
        init.append(" highRisk=").append(isHighRisk).append(" recentRendererGone=").append(recentRendererGone).append(" recentRendererGoneAgeMs=").append(recentRendererGoneAgeMs);
        Log.i("webTrace", init.toString());
        // The guard is scheduled only for a high-risk start whose initial URL does not yet carry
        // the recovery marker; every other start just logs why it was skipped.
        if (!isHighRisk) {
            String skip = "startupBlankGuard skip reason=notHighRisk entrySource=" + entrySource + " processAgeMs=" + processAgeMs + " lastTopUrl=" + lastTopUrl + " recentRendererGone=" + recentRendererGone + " recentRendererGoneAgeMs=" + recentRendererGoneAgeMs;
            Log.i("webTrace", skip);
        } else {
            // A plain case-sensitive substring test: a URL such as "page?x=1&_wr=1" skips the
            // guard, and so would any URL that contains "_wr=1" inside a longer value.
            boolean alreadyRecovered = StringsKt.contains(initialUrl, "_wr=1", false);
            if (alreadyRecovered) {
                Log.i("webTrace", "startupBlankGuard skip reason=alreadyRecovered initialUrl=" + initialUrl);
            } else {
                StringBuilder schedule = Strings.builderOf("startupBlankGuard schedule delayMs=3500 entrySource=", entrySource, " entryRoute=", entryRoute, " entryFlags=");
                schedule.append(entryFlags).append(" processAgeMs=").append(processAgeMs).append(" lastTopUrl=").append(lastTopUrl);
                schedule.append(" recentRendererGone=").append(recentRendererGone).append(" recentRendererGoneAgeMs=").append(recentRendererGoneAgeMs);
                Log.i("webTrace", schedule.toString());
                // delayMs=3500 exists only in the log text here; the guard gets the load
                // controller and the controller's generation as it stands at launch, and runs in
                // the shared scope.
                BuildersKt.launch(loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StartupGuard(loadController.generation, loadController, null));
            }
        }
    }

    /**
     * Builds the entry properties that every rebuild analytics event starts from; null raw route,
     * route reason and last top URL become "", and a null renderer-gone age becomes -1.
     */
    public static final JSONObject entryInfoToJson(WebScreenModel model) {
        try {
            EntryInfo entryInfo = model.entryInfo;
            JSONObject props = new JSONObject();
            props.put("entry_source", entryInfo.entrySource);
            props.put("entry_route", entryInfo.entryRoute);
            String entryRawRoute = entryInfo.entryRawRoute;
            props.put("entry_raw_route", entryRawRoute == null ? "" : entryRawRoute);
            String entryRouteReason = entryInfo.entryRouteReason;
            props.put("entry_route_reason", entryRouteReason == null ? "" : entryRouteReason);
            props.put("entry_flags", entryInfo.entryFlags);
            props.put("process_age_ms", entryInfo.processAgeMs);
            props.put("initial_url", entryInfo.initialUrl);
            String lastTopUrl = entryInfo.lastTopUrl;
            props.put("last_top_url", lastTopUrl != null ? lastTopUrl : "");
            props.put("is_high_risk_startup", entryInfo.highRisk);
            props.put("has_recent_renderer_gone", entryInfo.recentRendererGone);
            Long recentRendererGoneAgeMs = entryInfo.recentRendererGoneAgeMs;
            // For example, a renderer that died 800 ms before start gives 800, and no recorded
            // death gives -1.
            props.put("recent_renderer_gone_age_ms", recentRendererGoneAgeMs != null ? recentRendererGoneAgeMs.longValue() : -1L);
            props.put("webview_version", entryInfo.webViewVersion);
            return props;
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from put, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one "webTrace" line describing a view's load state; static so the bound callbacks can
     * pass any view, including a view that is no longer current.
     */
    public static void logWebViewSnapshot(String stage, WebView view, String extra) {
        GeneralUtils.checkParameterNotNull(stage, "stage");
        GeneralUtils.checkParameterNotNull(extra, "extra");
        // With no view, only the stage and extra are logged, and nothing is posted.
        if (view == null) {
            Log.i("webTrace", stage + " view=null " + extra);
            return;
        }
        String historyUrl = null;
        try {
            WebHistoryItem currentItem = view.copyBackForwardList().getCurrentItem();
            if (currentItem != null) {
                historyUrl = currentItem.getUrl();
            }
        } catch (Exception ignored) {
            // The back/forward list may be unavailable; the history url is then logged as null.
        }
        // The timestamp, URLs, progress and attachment are read on the calling thread at this
        // moment, so the line shows the view's state when the event fired.
        long currentTimeMillis = System.currentTimeMillis();
        String url = view.getUrl();
        String originalUrl = view.getOriginalUrl();
        int progress = view.getProgress();
        boolean attachedToWindow = view.isAttachedToWindow();
        StringBuilder builder = new StringBuilder();
        builder.append(stage);
        builder.append(" ts=");
        builder.append(currentTimeMillis);
        builder.append(" url=");
        Strings.appendAll(builder, url, " original=", originalUrl, " history=");
        Log.i("webTrace", builder.append(historyUrl).append(" progress=").append(progress).append(" attached=").append(attachedToWindow).append(" extra=").append(extra).toString());
        // Posts a follow-up runnable with the same view and stage to the view's message queue, so
        // it runs after the current callback returns.
        view.post(new LogSnapshotRunnable(5, view, stage));
    }

    /**
     * Replaces the current WebView with a fresh one that loads targetUrl, logging a "requested"
     * event about the old view before the swap and a "new_webview_created" event after it.
     */
    public final void rebuildWebView(String targetUrl, String reason) {
        try {
            // The full-screen custom view is closed, and its callback notified, before the view
            // that owns it is replaced.
            hideFullScreenCustomView(true);
            WebView oldWebView = webView;
            pageLoadTracker.reset();
            int oldRetryCount = retryCount;
            // A null current view fails here, after the full-screen close and tracker reset but
            // before any analytics event is sent.
            GeneralUtils.checkParameterNotNull(oldWebView, "oldWebView");
            GeneralUtils.checkParameterNotNull(targetUrl, "targetUrl");
            JSONObject requestedProps = entryInfoToJson(this);
            requestedProps.put("stage", "requested");
            requestedProps.put("reason", reason);
            requestedProps.put("target_url", targetUrl);
            requestedProps.put("old_webview_hash", System.identityHashCode(oldWebView));
            String oldUrl = oldWebView.getUrl();
            requestedProps.put("old_url", oldUrl != null ? oldUrl : "");
            String oldOriginalUrl = oldWebView.getOriginalUrl();
            requestedProps.put("old_original_url", oldOriginalUrl != null ? oldOriginalUrl : "");
            requestedProps.put("old_progress", oldWebView.getProgress());
            requestedProps.put("retry_count", oldRetryCount);
            Analytics2.log("webview_rebuild", requestedProps);
            // Clears the load controller's started and finished flags and the renderer flags, so
            // the new view's callbacks start from a clean state.
            this.loadController.pageStarted = false;
            this.loadController.pageFinished = false;
            this.hasRecentRendererGone = false;
            this.rebuildPending = false;
            StringBuilder builder = new StringBuilder();
            builder.append("rebuildWebView reason=");
            builder.append(reason);
            builder.append(" oldHash=");
            builder.append(System.identityHashCode(oldWebView));
            builder.append(" target=");
            builder.append(targetUrl);
            Log.i("webTrace", builder.toString());
            // createWebView also bumps buildCount, loads targetUrl and sets currentUrl before the
            // field is switched to the new view.
            AppWebView newWebView = createWebView(targetUrl);
            this.webView = newWebView;
            int newRetryCount = this.retryCount;
            JSONObject createdProps = entryInfoToJson(this);
            createdProps.put("stage", "new_webview_created");
            createdProps.put("reason", reason);
            createdProps.put("target_url", targetUrl);
            createdProps.put("old_webview_hash", System.identityHashCode(oldWebView));
            createdProps.put("new_webview_hash", System.identityHashCode(newWebView));
            createdProps.put("retry_count", newRetryCount);
            Analytics2.log("webview_rebuild", createdProps);
            MutableStateFlow mutableStateValue = this.mutableRetryCount;
            // Increments the observed retry counter even if another writer changes it at the same
            // time: for example, a read of 2 writes 3, and if the value moved first, the loop
            // rereads and tries again.
            while (true) {
                Object current = mutableStateValue.getValue();
                int version = ((Number) current).intValue();
                boolean updated = mutableStateValue.compareAndSet(current, version + 1);
                if (updated) {
                    break;
                } else {
                    continue;
                }
            }
            CoroutineScope scope = ViewModelScopes.viewModelScope(this);
            // The old view is not destroyed here; it is handed to a task launched on the main
            // dispatcher, together with the reason and target URL.
            RebuildWebViewTask task = new RebuildWebViewTask(oldWebView, new DispatchFunction(0, this, WebScreenModel.class, "webTraceProperties", "webTraceProperties()Lorg/json/JSONObject;", 0, 0, 6), reason, targetUrl, new RetryAction(this, 6), null);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, task);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes any full-screen custom view; notifyHidden decides whether the WebChromeClient
     * callback is told that the view was hidden.
     */
    public final void hideFullScreenCustomView(boolean notifyHidden) {
        WebChromeClient.CustomViewCallback callback = this.fullScreenCallback;
        // The callback field is cleared before anything else, so a second call, including one made
        // from inside the callback, finds nothing to close.
        this.fullScreenCallback = null;
        ViewState viewState = (ViewState) this.mutableViewState.getValue();
        View customView = viewState.customView;
        // When there is neither a custom view in the state nor a stored callback, nothing changes
        // and no state is written.
        if ((customView == null) && (callback == null)) {
            return;
        } else {
            MutableStateFlow state = this.mutableViewState;
            while (true) {
                Object current = state.getValue();
                ViewState currentState = (ViewState) current;
                GeneralUtils.checkParameterNotNull(currentState, "$this$setState");
                // Writes a copy of the current state through the compare-and-set loop; the loop
                // retries until no other writer has slipped in between.
                Object newState = ViewState.copy(currentState, 0f, false, null, false, null, 15);
                boolean updated = state.compareAndSet(current, newState);
                if (updated) {
                    break;
                } else {
                    continue;
                }
            }
            // With notifyHidden false the state is still cleared, but the callback is dropped
            // without being called.
            if (!notifyHidden) {
                return;
            }
            Object result = null;
            if (callback != null) {
                try {
                    callback.onCustomViewHidden();
                    result = Unit.INSTANCE;
                } catch (Throwable thrown) {
                    result = ResultUtils.createFailure(thrown);
                }
            }
            // A throwing callback is only logged as a warning, so closing the full screen never
            // stops a rebuild or dispose.
            var error = ResultFailure.exceptionOrNull(result);
            if (error != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("hideFullScreenCustomView callback failed: ");
                String message = error.getMessage();
                builder.append(message);
                Log.w("webTrace", builder.toString(), error);
            }
        }
    }

    /**
     * Creates, wires and starts one AppWebView, sending lifecycle analytics at four stages:
     * create_start, native_webview_created, load_url_before and load_url_after.
     */
    public final AppWebView createWebView(String loadUrl) {
        try {
            String normalizedUrl;
            String trackUrl;
            String reason;
            // The first call gives "initial" and every later one "rebuild"; for example, after the
            // constructor's call buildCount is 1, so the first rebuild logs "rebuild".
            reason = buildCount == 0 ? "initial" : "rebuild";
            buildCount++;
            WebViewBuilder builder = this.webViewBuilder;
            builder.getClass();
            WebViewFactory webViewFactory = (WebViewFactory) builder.factory;
            GeneralUtils.checkParameterNotNull(loadUrl, "loadUrl");

            JSONObject createStart = (JSONObject) ((DispatchFunction) builder.traceProps).invoke();
            createStart.put("stage", "create_start");
            createStart.put("load_url", loadUrl);
            createStart.put("reason", reason);
            Analytics2.log("webview_instance_lifecycle", createStart);
            AppWebView webView = new AppWebView(builder.context);
            int webViewHash = System.identityHashCode(webView);
            JSONObject nativeCreated = (JSONObject) ((DispatchFunction) builder.traceProps).invoke();
            nativeCreated.put("stage", "native_webview_created");
            nativeCreated.put("load_url", loadUrl);
            nativeCreated.put("reason", reason);
            nativeCreated.put("webview_hash", webViewHash);
            Analytics2.log("webview_instance_lifecycle", nativeCreated);
            // -1 is MATCH_PARENT for both width and height.
            webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The client and chrome delegates are reached through the builder's retry actions, so
            // every view built here shares the same two delegate objects.
            webView.setWebViewClient(((RetryAction) builder.clientRetry).$webState.webViewClientDelegate);
            webView.getJsBridgeManager().navigator = (RouteNavigator) builder.appNavigator;
            webView.getJsBridgeManager().eventLog = (ArrayList) builder.events;
            // The bridge's intercept, clear and exit handlers are bound to the factory's methods,
            // so every rebuilt view talks to the same factory.
            webView.getJsBridgeManager().setInterceptHandler = new FunctionRef3(3, webViewFactory, WebViewFactory.class, "setIntercept", "setIntercept(ZLjava/lang/String;Ljava/lang/Long;)Ljava/util/Map;", 0, 0, 5);
            webView.getJsBridgeManager().clearHandler = new DispatchFunction(0, webViewFactory, WebViewFactory.class, "clear", "clear()Ljava/util/Map;", 0, 0, 11);
            webView.getJsBridgeManager().confirmExitHandler = new FunctionRef1(1, webViewFactory, WebViewFactory.class, "confirmExitApp", "confirmExitApp(Ljava/lang/String;)Z", 0, 0, 20);
            JsBridgeManager bridgeManager = webView.getJsBridgeManager();
            webView.setWebChromeClient(((RetryAction) builder.chromeRetry).$webState.webChromeClientDelegate);
            // The URL is normalized first, then the white-screen tracker turns it into trackUrl;
            // trackUrl, not loadUrl, is what the view loads and what currentUrl keeps.
            normalizedUrl = UrlNormalizer.normalize(loadUrl);
            trackUrl = ((WhiteScreenTracker) builder.whiteScreenTracker).startTracking(normalizedUrl);
            JSONObject loadBefore = (JSONObject) ((DispatchFunction) builder.traceProps).invoke();
            loadBefore.put("stage", "load_url_before");
            loadBefore.put("load_url", loadUrl);
            loadBefore.put("normalized_url", normalizedUrl);
            loadBefore.put("track_url", trackUrl);
            loadBefore.put("reason", reason);
            loadBefore.put("webview_hash", webViewHash);
            Analytics2.log("webview_instance_lifecycle", loadBefore);
            EntryInfo entryInfo = (EntryInfo) builder.entryInfo;
            String entrySource = entryInfo.entrySource;
            String entryRoute = entryInfo.entryRoute;
            String entryRawRoute = entryInfo.entryRawRoute;
            String entryRouteReason = entryInfo.entryRouteReason;
            int entryFlags = entryInfo.entryFlags;
            long processAgeMs = entryInfo.processAgeMs;
            String lastTopUrl = entryInfo.lastTopUrl;
            boolean isHighRisk = entryInfo.highRisk;
            boolean recentRendererGone = entryInfo.recentRendererGone;
            Long recentRendererGoneAgeMs = entryInfo.recentRendererGoneAgeMs;
            String webViewVersion = entryInfo.webViewVersion;
            StringBuilder init = Strings.builderOf("initialLoad initialUrl=", loadUrl, " normalizedUrl=", normalizedUrl, " trackUrl=");
            Strings.appendAll(init, trackUrl, " entrySource=", entrySource, " entryRoute=");
            Strings.appendAll(init, entryRoute, " entryRawRoute=", entryRawRoute, " entryRouteReason=");
            init.append(entryRouteReason);
            init.append(" entryFlags=").append(entryFlags).append(" processAgeMs=").append(processAgeMs).append(" lastTopUrl=").append(lastTopUrl);
            init.append(" highRisk=").append(isHighRisk).append(" recentRendererGone=").append(recentRendererGone).append(" recentRendererGoneAgeMs=").append(recentRendererGoneAgeMs).append(" webViewVersion=").append(webViewVersion);
            Log.i("webTrace", init.toString());
            // The load starts before the view is attached to any parent.
            webView.loadUrl(trackUrl);
            JSONObject loadAfter = (JSONObject) ((DispatchFunction) builder.traceProps).invoke();
            loadAfter.put("stage", "load_url_after");
            loadAfter.put("load_url", loadUrl);
            loadAfter.put("normalized_url", normalizedUrl);
            loadAfter.put("track_url", trackUrl);
            loadAfter.put("reason", reason);
            loadAfter.put("webview_hash", webViewHash);
            Analytics2.log("webview_instance_lifecycle", loadAfter);
            // The bridge manager and currentUrl are stored only after loadUrl returns, so a throw
            // earlier in this method leaves both holding their old values.
            this.jsBridgeManager = bridgeManager;
            this.currentUrl = trackUrl;
            return webView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a loading-page view event on entering and a duration event on leaving, using the
     * tracker's startedAt as the single open timing.
     */
    public final void trackPageViewTiming(boolean entering) {
        try {
            String url = this.currentUrl;
            // The URL falls back in order: currentUrl, then the view's URL when currentUrl is
            // empty, then initialUrl when the view has no URL.
            if (url.length() == 0) {
                url = this.webView.getUrl();
                if (url == null) {
                    url = this.initialUrl;
                }
            }
            String baseUrl = UrlNormalizer.normalize(url);
            WhiteScreenTracker tracker = this.pageViewTracer;
            if (entering) {
                tracker.getClass();
                GeneralUtils.checkParameterNotNull(baseUrl, "url");
                // A second entering call while a timing is open is ignored, so the start time is
                // not reset.
                if (tracker.startedAt != null) return;
                tracker.startedAt = System.currentTimeMillis();
                JSONObject props = tracker.buildBaseProperties();
                props.put("trace_id", tracker.traceId);
                props.put("url", baseUrl);
                WhiteScreenTracker.trackEvent("loading_page_view", props);
            } else {
                tracker.getClass();
                GeneralUtils.checkParameterNotNull(baseUrl, "url");
                Long startObj = tracker.startedAt;
                // Leaving without an open timing sends nothing; startedAt is cleared before the
                // event is sent, so the next leaving call is also ignored.
                if (startObj == null) return;
                long started = startObj;
                tracker.startedAt = null;
                long diff = System.currentTimeMillis() - started;
                // Negative spans, possible if the clock moved back, are clamped to 0; for example,
                // a span of 2500 ms is sent as 2.5 seconds.
                double duration = (diff < 0L ? 0L : diff) / 1000.0;
                JSONObject props = tracker.buildBaseProperties();
                props.put("trace_id", tracker.traceId);
                props.put("url", baseUrl);
                props.put("stay_duration", duration);
                WhiteScreenTracker.trackEvent("loading_page_duration", props);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0 to 100 progress into the state: for example, 45 writes 0.45f with true, and 100
     * writes 1.0f with false, which marks the load as finished.
     */
    public final void onWebProgressChanged(int progress) {
        MutableStateFlow state = this.mutableViewState;
        while (true) {
            Object current = state.getValue();
            Object newState = ViewState.copy((ViewState) current, progress / 100f, progress < 100, null, false, null, 28);
            if (state.compareAndSet(current, newState)) {
                break;
            }
        }
    }

    /** Loads url (on another domain) in the current view, with a new trace id and watchdog. */
    public final void loadFallbackUrl(String url) {
        // The previous watchdog is stopped before startTracking starts tracking the new URL.
        this.pageViewTracer.stopWatchdog();
        MutableStateFlow state = this.mutableViewState;
        while (true) {
            Object current = state.getValue();
            Object newState = ViewState.copy((ViewState) current, 0f, true, PageStatus.LOADING, false, null, 16);
            if (state.compareAndSet(current, newState)) {
                break;
            }
        }
        // As in createWebView, the loaded URL and currentUrl are the tracked form of the
        // normalized URL, not the raw argument.
        this.currentUrl = this.pageViewTracer.startTracking(UrlNormalizer.normalize(url));
        WebViewConstants.recordUrl(this.currentUrl);
        Log.i("webTrace", "loadFallbackUrl url=" + this.currentUrl);
        this.webView.loadUrl(this.currentUrl);
    }

    /**
     * A domain switch replaces the whole view instead of loading the new URL in the current one,
     * logged with reason "domainSwitch".
     */
    public final void rebuildForDomainSwitch(String url) {
        rebuildWebView(url, "domainSwitch");
    }

    /** The "_wr=1" marker keeps the start-up blank guard from running again for the rebuilt page. */
    public final void onSilentRebuildRequested(String reason) {
        // The marker is added to currentUrl, the tracked URL, and rebuildWebView then stores the
        // newly tracked form of it as currentUrl.
        rebuildWebView(urls.UrlNormalizer.withQueryParam(this.currentUrl, "_wr", "1"), reason);
    }

    /** The domain decision stays with DomainSwitcher; this records the failed load. */
    public final void onMainFrameLoadError(String url, int code, String description) {
        // Sets the load controller's error flag and stops the white-screen watchdog before
        // logging, so the failed load is not also reported as a white screen by that watchdog.
        try {
            this.loadController.error.set(true);
            WhiteScreenTracker tracker = this.pageViewTracer;
            tracker.stopWatchdog();
            logWebViewSnapshot("onMainFrameLoadError", this.webView, "code=" + code + " description=" + description);
            JSONObject props = tracker.buildBaseProperties();
            props.put("trace_id", tracker.traceId);
            props.put("failed_url", url);
            // The error code is sent as a string, for example -2 becomes "-2".
            props.put("error_code", String.valueOf(code));
            props.put("error_description", description);
            WhiteScreenTracker.trackEvent("domain_error_trigger", props);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The renderer of view died: rebuild the current view once, else show the white-screen error. */
    public final void onWebRenderProcessGone(WebView view, Boolean didCrash, Integer priority, boolean handled) {
        // The death is recorded and the flags are set for any view, even a stale one, before the
        // current-view check below.
        EntryInfo.recordRendererGone();
        this.hasRecentRendererGone = true;
        this.rebuildPending = true;
        this.pageLoadTracker.cancelPending();
        Log.w("webTrace", "onRenderProcessGone didCrash=" + didCrash + " priority=" + priority + " handled=" + handled + " hash=" + System.identityHashCode(view) + " current=" + (view == this.webView));
        // A renderer death in an old view, such as one still held by a rebuild task, ends here
        // without a rebuild or an error screen.
        if (view != this.webView) {
            return;
        }
        String url = this.loadController.currentUrl();
        // Asks the load controller to rebuild; when it declines, the error screen is shown for the
        // controller's current URL.
        if (!this.loadController.tryRebuild("renderProcessGone")) {
            this.loadController.showError(url, "renderProcessGone");
        }
    }

    /** The web screen left the composition (S0.DisposeHandle kind 3): stop its jobs and destroy the WebView. */
    public final void dispose() {
        // Stops the trackers first, then bumps the load controller's generation, closes the full
        // screen, cancels the shared scope and only then tears down the view.
        this.pageViewTracer.stopWatchdog();
        this.pageLoadTracker.reset();
        // The generation moves past the value the start-up guard received in the constructor.
        this.loadController.generation++;
        hideFullScreenCustomView(true);
        kotlinx.coroutines.CoroutineScopeKt.cancel(ViewModelScopes.viewModelScope(this), null);
        // The view is removed from its parent before stopLoading and destroy.
        ViewGroup parent = this.webView.getParent() instanceof ViewGroup ? (ViewGroup) this.webView.getParent() : null;
        if (parent != null) {
            parent.removeView(this.webView);
        }
        this.webView.stopLoading();
        this.webView.destroy();
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so "throw sneakyThrow(e)" compiles,
        // yet the original throwable is thrown and this method never returns normally.
        throw (T) thrown;
    }
}
