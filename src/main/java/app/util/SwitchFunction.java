/*
 * Packs many unrelated one-argument actions into one Function1. Each instance holds an integer
 * kind and a target, and invoke switches on kind, casts the target and the argument to the types
 * that branch expects and runs one fixed step. Kinds 0 through 22 have branches, and any other
 * kind runs the default, which reads a progress value from a Function0 target. The branches cover
 * recomposer shutdown, snapshot read tracking, detaching views from their parents, splash and web
 * view logging, a blank-page guard, self-safe collection formatting and pruning of per-day
 * preference sets. A second constructor fixes kind 7 for a mutex.
 */
package app.util;

import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;

import app.task.RuntimeChecks;
import app.task.DisposableScope;
import app.task.RecomposerState;
import app.task.ViewDisposer;
import app.task.SnapshotFlowManager;
import app.task.JobCompletionHandler;
import app.task.ResultFuture;
import app.task.Lifecycle;
import app.task.RouteRegistry;
import app.task.ThresholdFactory;

import kotlinx.coroutines.Job;

import app.flow.PollingRunner;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.splash.video.WebBridge;
import app.splash.video.AlphaVideoConfig;
import app.splash.video.AlphaVideoRegion;
import app.splash.video.WhiteScreenTracker;

import app.webview2.SplashDisposable;
import app.webview3.LoadController;

import urls.UrlNormalizer;
import strings.Strings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import app.insets.InsetsControllerImpl;
import app.insets.InsetsControllerApi26;
import app.insets.InsetsControllerApi35;

import app.scatter.ScatterSet;
import app.scatter.ObjectIntMap;

import app.datastore.DataStoreError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.material.EffectOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch taken by invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public SwitchFunction(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        // i3 starts at 0 and is reused: it is the final constructor argument for two of the insets
        // controllers in kind 15 and the rebuild-succeeded flag in kind 17.
        int i3 = 0;
        // z2 is the answer kind 8 gives when no predicate is set.
        boolean z2 = true;
        switch (i2) {
            case 0:
                ThresholdFactory thresholdFactory = (ThresholdFactory) this.target;
                // The argument is only checked for null; the result comes from the factory alone.
                Intrinsics.checkNotNullParameter(obj, "it");
                return thresholdFactory.create();
            case 1:
                // Looks up a match group by the integer index passed in.
                return ((kotlin.text.MatchGroupCollection) this.target).get((Integer) obj);
            case 2:
                ((app.task.ChangeRecorder) this.target).record(obj);
                return Unit.INSTANCE;
            case 3:
                ViewDisposer viewDisposer = (ViewDisposer) this.target;
                Throwable th = (Throwable) obj;
                // The completed job's throwable becomes the cause of one CancellationException.
                // That exception is used both to cancel the runner and as the stored close cause.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                synchronized (viewDisposer.stateLock) {
                    Job runnerJob = viewDisposer.runnerJob;
                    // With a runner still present, shutdown takes two steps: the state goes to
                    // ShuttingDown, the runner is cancelled, pending work is dropped, and a
                    // completion handler finishes later. Without a runner, the close cause is
                    // stored and the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        MutableStateFlow mutableStateValue = viewDisposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        mutableStateValue.getClass();
                        mutableStateValue.setValue(shuttingDown);
                        runnerJob.cancel(cancellationException);
                        viewDisposer.pendingWork = null;
                        // The completion handler receives the original throwable, not the wrapping
                        // CancellationException.
                        runnerJob.invokeOnCompletion(new JobCompletionHandler(3, viewDisposer, th));
                    } else {
                        viewDisposer.closeCause = cancellationException;
                        MutableStateFlow mutableStateValue2 = viewDisposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        mutableStateValue2.getClass();
                        mutableStateValue2.setValue(shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                SnapshotFlowManager flowManager = (SnapshotFlowManager) this.target;
                PollingRunner pollingRunner = flowManager.subscription;
                Intrinsics.checkNotNull(pollingRunner);
                if (!Intrinsics.areEqual(flowManager.subscription, pollingRunner)) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ScatterSet watchSet = flowManager.watchSet;
                Object soleWatched = flowManager.soleWatched;
                // The first watched object goes in soleWatched. The second moves both into a new
                // ScatterSet and clears soleWatched, and later ones join the set. For example,
                // reads a, b, c give soleWatched=a, then {a, b}, then {a, b, c}. At most one of
                // the two fields may be non-null, which the else branch enforces.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        flowManager.soleWatched = obj;
                    } else {
                        int i4 = app.scatter.ScatterDefaults.defaultSize;
                        ScatterSet newSet = new ScatterSet();
                        newSet.add(soleWatched);
                        newSet.add(obj);
                        flowManager.watchSet = newSet;
                        flowManager.soleWatched = null;
                    }
                } else {
                    if (soleWatched != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            case 5:
                app.fonts.FontResolver resolver = (app.fonts.FontResolver) this.target;
                app.fonts.TypefaceRequest request = (app.fonts.TypefaceRequest) obj;
                app.fonts.FontWeight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // The request is rebuilt with null as its first constructor argument and the same
                // weight, style, synthesis and cache key. Only the value field of the resolved
                // result is returned.
                return resolver.resolve(new app.fonts.TypefaceRequest(null, weight, style, synthesis, cacheKey)).value;
            case 6:
                RouteRegistry routeRegistry = (RouteRegistry) this.target;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String packageName = ((Context) routeRegistry.context).getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // True when the string begins with the app's package name, compared
                // case-sensitively.
                return StringsKt.startsWith(it, packageName, false);
            case 7:
                app.sync.SimpleMutex mutex = (app.sync.SimpleMutex) this.target;
                Throwable failure = (Throwable) obj;
                // Releases the mutex with a null owner, whatever throwable is passed in.
                mutex.unlock(null);
                return Unit.INSTANCE;
            case 8:
                app.saveable.SavePredicate predicate = ((app.saveable.SaveableRegistry) this.target).canBeSaved;
                // With no predicate, any value counts as savable; otherwise the predicate decides.
                return Boolean.valueOf(predicate != null ? predicate.canSave(obj) : z2);
            case 9:
                app.snapshot.SnapshotStateObserver observer = (app.snapshot.SnapshotStateObserver) this.target;
                synchronized (observer.lock) {
                    app.snapshot.ObservedScopeMap scopeMap = observer.currentMap;
                    // A current scope map and a current scope must be set, or checkNotNull throws.
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    ObjectIntMap reads = scopeMap.currentScopeReads;
                    // The per-scope read map is created on the first read in the current scope and
                    // registered in scopeToValues under that scope, so later reads in the same
                    // scope reuse it.
                    if (reads == null) {
                        reads = new ObjectIntMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(scope, reads);
                    }
                    // Reads are recorded under observer.lock, the same lock the notification pass
                    // holds, so recording and delivery never interleave.
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 10:
                Context context = (Context) this.target;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$share");
                // Limits the share intent to the package that AndroidHelpers picks for this
                // context.
                intent.setPackage(app.bundles.AndroidHelpers.getSharePackage(context));
                return Unit.INSTANCE;
            case 11:
                WebView webView = (WebView) this.target;
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // An Android View that still has a parent cannot be added to another one, so the
                // web view is removed from any ViewGroup parent before it is returned for hosting.
                ViewParent parent = webView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                return webView;
            case 12:
                AlphaVideoConfig alphaVideoConfig = (AlphaVideoConfig) this.target;
                Intrinsics.checkNotNullParameter((DisposableScope) obj, "$this$DisposableEffect");
                app.splash.video.AlphaVideoMode mode = alphaVideoConfig.mode;
                app.splash.video.PreviewMode preview = alphaVideoConfig.previewMode;
                AlphaVideoRegion alphaVideoRegion = alphaVideoConfig.rgbRegion;
                AlphaVideoRegion alphaVideoRegion2 = alphaVideoConfig.alphaRegion;
                boolean z3 = alphaVideoConfig.alphaInverted;
                // Only logs the splash configuration; the returned SplashDisposable is what the
                // effect later disposes.
                Log.d("SplashScreen", "compose splash mode=" + mode + " preview=" + preview + " rgb=" + alphaVideoRegion + " alpha=" + alphaVideoRegion2 + " inverted=" + z3);
                return new SplashDisposable();
            case 13:
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // Same detaching as kind 11, applied to any View.
                ViewParent parent2 = view.getParent();
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(view);
                }
                return view;
            case 14:
                ResultFuture lifecycle = (Lifecycle) this.target;
                WebView releasedWebView = (WebView) obj;
                Intrinsics.checkNotNullParameter(releasedWebView, "releasedWebView");
                // Logs the release with the instance id read from the lifecycle value, then
                // detaches the released web view from its ViewGroup parent.
                Log.i("webTrace", "AndroidView.onRelease ts=" + System.currentTimeMillis() + " instanceId=" + ((Number) lifecycle.getValue()).intValue() + " current=" + releasedWebView.getUrl() + " attached=" + releasedWebView.isAttachedToWindow());
                ViewParent parent3 = releasedWebView.getParent();
                ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                if (viewGroup3 != null) {
                    viewGroup3.removeView(releasedWebView);
                }
                return Unit.INSTANCE;
            case 15:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter((DisposableScope) obj, "$this$DisposableEffect");
                // With a null activity nothing is changed, yet a DisposeHandle is still returned.
                if (activity != null) {
                    v4.InsetsController.applyScreenMode(activity, 6, "enter");
                    Window window = activity.getWindow();
                    View decorView = activity.getWindow().getDecorView();
                    cn.thinkingdata.analytics.tasks.TaskCounter keyboardController = new cn.thinkingdata.analytics.tasks.TaskCounter(decorView);
                    // The controller is picked by SDK level: 35 and up, 30 to 34, 26 to 29, and
                    // below 26. The final argument is 1 for the first two and 0 (i3) for the
                    // others.
                    v4.InsetsController controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, keyboardController, 1) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl(window, keyboardController, 1) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, keyboardController, i3) : new InsetsControllerImpl(window, keyboardController, i3);
                    controller.hide(519);
                    controller.setSwipeBehavior();
                }
                return new S0.DisposeHandle(2, activity);
            case 16:
                ((WebBridge) this.target).send("resourceUpdated", (String) obj);
                return Unit.INSTANCE;
            case 17:
                LoadController loadController = (LoadController) this.target;
                WhiteScreenTracker whiteScreenTracker = loadController.tracker;
                String raw = (String) obj;
                // The raw value is decoded before the blank test, and both forms are logged.
                String decoded = UrlNormalizer.decode(raw);
                boolean isBlank = UrlNormalizer.isBlank(decoded, false);
                Log.i("webTrace", Strings.builderOf("startupBlankGuard result raw=", raw, " decoded=", decoded, " isBlank=").append(isBlank).toString());
                if (isBlank) {
                    String url = loadController.currentUrl();
                    // For a blank page a domain switch is checked first. A rebuild is tried only
                    // when no switch is due, and i3 becomes 1 only if that rebuild succeeds.
                    boolean domainSwitch = ((Boolean) loadController.shouldSwitchDomain.invoke(url)).booleanValue();
                    String str = "startupBlankGuard:".concat(decoded);
                    if (!domainSwitch) {
                        if (loadController.tryRebuild(str)) {
                            i3 = 1;
                        }
                    }
                    String str2;
                    // The label sent to the tracker names the action taken. For example, no switch
                    // plus a successful rebuild gives silent_rebuild, and no further step follows.
                    if (domainSwitch) {
                        str2 = "domain_switch";
                    } else if (i3 != 0) {
                        str2 = "silent_rebuild";
                    } else {
                        str2 = "show_error";
                    }
                    whiteScreenTracker.reportWhiteScreenCheck(url, "blank", decoded, str2);
                    if (domainSwitch) {
                        loadController.switchDomain.invoke();
                    } else if (i3 == 0) {
                        // The error page is the last resort: only when neither a switch nor a
                        // rebuild was made.
                        loadController.showError(url, str);
                    }
                } else {
                    // A page that is not blank is reported as guard_complete, and nothing else is
                    // done.
                    whiteScreenTracker.reportWhiteScreenCheck(loadController.currentUrl(), "not_blank", decoded, "guard_complete");
                }
                return Unit.INSTANCE;
            case 18:
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.target;
                // An element that is the collection itself prints as a placeholder, so the
                // collection's text form cannot recurse into itself.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 19:
                kotlin.collections.AbstractMap mapBase = (kotlin.collections.AbstractMap) this.target;
                Map.Entry it2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                StringBuilder sb = new StringBuilder();
                Object key = it2.getKey();
                // Keys and values that are the map itself become a placeholder for the same
                // reason; each entry renders as key=value.
                sb.append(key == mapBase ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = it2.getValue();
                sb.append(value == mapBase ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 20:
                app.datastore.DataStoreStore dataStoreStore = (app.datastore.DataStoreStore) this.target;
                Throwable th2 = (Throwable) obj;
                // A non-null throwable is published to the state as a DataStoreError.
                if (th2 != null) {
                    dataStoreStore.state.update(new DataStoreError(th2));
                }
                // The connection is closed only if its lazy value was already created, so
                // completion never builds a connection just to close it.
                if (dataStoreStore.connection.rawValue != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                    ((app.datastore.DataStoreConnection) dataStoreStore.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            case 21:
                EffectOwner effectOwner = (EffectOwner) this.target;
                DisposableScope disposableScope = (DisposableScope) obj;
                // Returns a DisposeHandle of kind 4 bound to the effect owner.
                return new S0.DisposeHandle(4, effectOwner);
            case 22:
                app.usage.DailyUsageStore usageStore = (app.usage.DailyUsageStore) this.target;
                androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) obj;
                androidx.datastore.preferences.core.Preferences.Key countKey = app.usage.DailyUsageStore.countKey;
                long j2 = 0;
                // Each Set-valued preference is treated as a per-day set. One containing today's
                // day key is narrowed to just that key and counted, and any other is removed.
                // Entries whose value is not a Set are left as they are.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) prefs.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        androidx.datastore.preferences.core.Preferences.Key key2 = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String dayKey = usageStore.dayKey(System.currentTimeMillis());
                        if (set.contains(dayKey)) {
                            Object[] values = {dayKey};
                            // Builds a one-element unmodifiable set that holds only today's key.
                            HashSet hashSet = new HashSet(1);
                            Object element = values[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            prefs.set(key2, Collections.unmodifiableSet(hashSet));
                            j2++;
                        } else {
                            prefs.remove(key2);
                        }
                    }
                }
                // The count key holds how many sets were kept; for example, two of three sets
                // containing today's key store 2. With none kept, the key is removed rather than
                // stored as 0.
                if (j2 == 0) {
                    prefs.remove(countKey);
                } else {
                    prefs.set(countKey, Long.valueOf(j2));
                }
                return null;
            default:
                Function0 handler2 = (Function0) this.target;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Object progress = handler2.invoke();
                // A NaN progress is replaced by 0 in the range below, so NaN gives 0.0 while 0.4
                // stays 0.4. The range's upper bound is always 1.0.
                Float f2 = (Float) (!Float.isNaN(((Number) progress).floatValue()) ? progress : null);
                app.ranges.FloatBound bound = new app.ranges.FloatBound(1.0f);
                app.semantics.ProgressRange range = new app.semantics.ProgressRange(f2 != null ? f2.floatValue() : 0.0f, bound);
                SemanticsProperties.keyRefs[1].getClass();
                receiver.set(app.semantics.SemanticsKeys.progressRange, range);
                return Unit.INSTANCE;
        }
    }

    public SwitchFunction(app.sync.SimpleMutex mutex, app.sync.MutexWaiter waiter) {
        // Fixes kind 7, so invoke releases this mutex.
        this.kind = 7;
        this.target = mutex;
    }
}
