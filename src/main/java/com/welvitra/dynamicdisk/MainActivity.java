/*
 * Hosts the app's main screen and its startup work. onCreate tracks intent details with
 * Analytics2, starts HttpServerService and requests notification permission on API 33 and up. It
 * then sets up edge-to-edge drawing with hidden system bars, resolves the launch route through
 * RouteStore and shows it in a Compose host view. onNewIntent resolves each later intent's route,
 * and both paths pass through logLaunchRoute, which logs, tracks and launches
 * LaunchRouteCoroutine. Key-up and touch-up events feed AdminGesture counters that call openAdmin
 * after five matching inputs. Checked exceptions in onCreate and onNewIntent leave unwrapped
 * through rethrow.
 */
package com.welvitra.dynamicdisk;

import activity.Api26Strategy;
import activity.Api28Strategy;
import activity.Api29Strategy;
import activity.Api30Strategy;
import activity.Api35Strategy;
import activity.EdgeToEdgeSetup;
import activity.EdgeToEdgeStrategy;
import activity.LegacyStrategy;
import activity.MainViewModel;
import activity.PreDrawListenerView;
import app.convert.ValueConverter;
import activity.ValueHolder;

import admin.AdminGesture;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.J_2;

import app.util.SwitchCallback;

import com.welvitra.come.BaseApplication;
import com.welvitra.come.services.HttpServerService;

import common.ResultLauncher;

import compat.CloseableUtils;

import composition.ComposableContent;

import contracts.ResultContract;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import display.WindowUtils;

import edge.EdgeToEdgeInstaller;

import insets.Api26BarsController;
import insets.Api35BarsController;
import insets.BarsController;

import layout.ComposeDefaults;

import main.LaunchRouteCoroutine;
import main.LaunchRouter;
import main.MainResultCallback;
import main.RouteContent;

import org.json.JSONObject;

import app.navigation.RouteMapper;
import app.navigation.RouteResolution;

import kotlin.LazyKt;

import state.SavedStateOwners;

import store.RouteStore;

import strings.Strings;

import app.splash.video.Analytics2;

import app.backexit.DebugEvent;


import ui.ComposeHostView;

public final class MainActivity extends MainViewModel {
    /**
     * Pending ValueCallback, if one is set; onDestroy hands it null and drops it, so it is
     * answered at most once there.
     */
    public ValueCallback filePathCallback;
    /**
     * The AdminGesture holding the key and tap counters is created on first access, which is the
     * first dispatched key or touch event.
     */
    public final Lazy adminGesture = LazyKt.lazy(new SwitchCallback(2, this));
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher secondaryLauncher;
    public final LaunchRouter launchRouter;
    public final RouteStore routeStore;

    /**
     * Both launchers are registered during construction, before onCreate runs; contract 0 with
     * callback 0 backs the POST_NOTIFICATIONS request in onCreate, and contract 1 with callback 1
     * backs secondaryLauncher.
     */
    public MainActivity() {
        ResultContract contract = new ResultContract(0);
        this.notificationPermissionLauncher = registerForResult(new MainResultCallback(this, 0), contract);
        ResultContract contract2 = new ResultContract(1);
        this.secondaryLauncher = registerForResult(new MainResultCallback(this, 1), contract2);
        this.launchRouter = new LaunchRouter(this);
        // Process-wide RouteStore instance; onCreate stores the resolved start route in its
        // homeRoute.
        this.routeStore = RouteStore.instance;
    }

    /**
     * Returns a non-null "url" extra unchanged, even if empty; otherwise builds the path, then "?"
     * and the encoded query, from the data URI. E.g. path /shop with query id=7 gives
     * "/shop?id=7", a query alone gives "?id=7", and neither gives "". With no intent, or no extra
     * and no data, it returns null, which both callers turn into /home.
     */
    public static String extractRoute(Intent intent) {
        if (intent != null) {
            String stringExtra = intent.getStringExtra("url");
            if (stringExtra != null) {
                return stringExtra;
            }
            Uri data = intent.getData();
            if (data != null) {
                String path = data.getPath();
                if (path == null) {
                    path = "";
                }
                String encodedQuery = data.getEncodedQuery();
                StringBuilder builder = new StringBuilder();
                if (path.length() > 0) {
                    builder.append(path);
                }
                if (encodedQuery != null) {
                    builder.append("?");
                    builder.append(encodedQuery);
                }
                Log.i("WebLink", "deeplink: " + data + " route: " + builder);
                return builder.toString();
            }
        }
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Every event still goes to the superclass at the end, so admin counting never swallows
        // keys; only key-up (action 1) events advance or reset the counters.
        AdminGesture gesture = (AdminGesture) adminGesture.getValue();
        // Key-up events are matched against the admin key sequence, which expires after five seconds
        if (event.getAction() == 1) {
            int[] sequence = AdminGesture.KEY_SEQUENCE;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The five-second window runs from the first matched key; once it has passed, progress
            // resets before this key is checked, so the key is judged as a new first key.
            if (elapsedRealtime - gesture.keyStartTime > 5000L) {
                gesture.keyStartTime = 0L;
                gesture.keyIndex = 0;
            }
            // keyIndex only ranges 0 to 4 here because it resets on reaching 5, so KEY_SEQUENCE
            // needs at least five entries.
            int expectedKey = sequence[gesture.keyIndex];
            if (event.getKeyCode() == expectedKey) {
                int index = gesture.keyIndex;
                if (index == 0) {
                    gesture.keyStartTime = elapsedRealtime;
                }
                int next = index + 1;
                gesture.keyIndex = next;
                // Progress toasts appear only after the third and fourth matches, e.g. "Admin key
                // 3/5"; the fifth opens admin instead.
                if (next >= 3 && next < 5) {
                    Toast.makeText(gesture.activity, "Admin key " + next + "/5", 0).show();
                }
                // Counters reset before openAdmin, so the next sequence starts from the beginning.
                if (gesture.keyIndex == 5) {
                    gesture.keyStartTime = 0L;
                    gesture.keyIndex = 0;
                    gesture.openAdmin();
                }
            } else if (event.getKeyCode() == sequence[0]) {
                gesture.keyStartTime = elapsedRealtime;
                gesture.keyIndex = 1;
            } else {
                gesture.keyStartTime = 0L;
                gesture.keyIndex = 0;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-up events (masked action 1) are counted, and the event always continues to
        // the superclass.
        AdminGesture gesture = (AdminGesture) adminGesture.getValue();
        MainActivity activity = gesture.activity;
        if (ev.getActionMasked() == 1) {
            int width = activity.getWindow().getDecorView().getWidth();
            Integer integer = width;
            // A width of 0 or less, as before layout, falls back to the display width in pixels.
            if (width <= 0) {
                integer = null;
            }
            int screenWidth = integer != null ? integer.intValue() : activity.getResources().getDisplayMetrics().widthPixels;
            float x = ev.getX();
            float y = ev.getY();
            // Corners are cornerSize squares on the top edge; e.g. with cornerSize 100 and width
            // 1080, a tap counts if y is at most 100 and x is at most 100 or at least 980.
            float cornerSize = gesture.cornerSize;
            // Taps in either top corner count toward the admin gesture within a four-second window
            if ((x <= cornerSize && y <= cornerSize) || (x >= screenWidth - cornerSize && y <= cornerSize)) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The window opens at the first counted tap: taps at 0, 1, 2 and 3 s reach count
                // 4, while a tap at 4.5 s is more than 4000 ms after the start and restarts the
                // count at 1.
                if (elapsedRealtime - gesture.tapStartTime > 4000L) {
                    gesture.tapStartTime = elapsedRealtime;
                    gesture.tapCount = 1;
                } else {
                    gesture.tapCount++;
                }
                int tapCount = gesture.tapCount;
                if (tapCount >= 3 && tapCount < 5) {
                    Toast.makeText(activity, "Admin " + tapCount + "/5", 0).show();
                }
                // Taps outside the corners neither count nor reset progress, unlike wrong keys;
                // the fifth corner tap within one window clears the counters and opens admin.
                if (gesture.tapCount >= 5) {
                    gesture.tapStartTime = 0L;
                    gesture.tapCount = 0;
                    gesture.openAdmin();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Works out the entry source and writes one webTrace Logcat line and one native_launch_route
     * event. The event carries the route resolution, intent action, data, flags, push id, push
     * time and process age. The method then launches LaunchRouteCoroutine. Both onCreate and
     * onNewIntent call it after resolving a route.
     */
    public final void logLaunchRoute(Intent intent, String str, RouteResolution routeResolution, String str2) {
        String normalizedRoute = routeResolution.normalizedRoute;
        String stringExtra = intent != null ? intent.getStringExtra("url") : null;
        // Entry source is "push" for a non-empty url extra, else "deeplink" when the intent
        // carries data, else "normal"; so a null intent is normal and an empty url extra with data
        // is deeplink.
        String str4 = (stringExtra == null || stringExtra.length() == 0) ? (intent != null ? intent.getData() : null) != null ? "deeplink" : "normal" : "push";
        int flags = intent != null ? intent.getFlags() : 0;
        // Milliseconds on the elapsedRealtime clock since the value stored in
        // BaseApplication.gag_start_elapsed_time.
        long jElapsedRealtime = SystemClock.elapsedRealtime() - BaseApplication.gag_start_elapsed_time;
        boolean changed = routeResolution.changed;
        String reason = routeResolution.reason;
        String targetUrl = routeResolution.targetUrl;
        StringBuilder sbV = Strings.builderOf("launchContext event=", str2, " entrySource=", str4, " rawRoute=");
        Strings.appendAll(sbV, str, " normalizedRoute=", normalizedRoute, " targetUrl=");
        Strings.appendAll(sbV, targetUrl, " reason=", reason, " changed=");
        sbV.append(changed);
        sbV.append(" flags=");
        sbV.append(flags);
        sbV.append(" processAgeMs=");
        sbV.append(jElapsedRealtime);
        Log.i("webTrace", sbV.toString());
        // JSON or tracking failures are only logged, so the coroutine launch after this block
        // still happens.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("lifecycle_event", str2);
            jSONObject.put("entry_source", str4);
            // A null raw route is stored as an empty string here.
            jSONObject.put("raw_route", str == null ? "" : str);
            jSONObject.put("normalized_route", normalizedRoute);
            jSONObject.put("target_url", targetUrl);
            jSONObject.put("route_reason", reason);
            jSONObject.put("route_changed", changed);
            String str3;
            if (intent == null || (str3 = intent.getAction()) == null) {
                str3 = "";
            }
            jSONObject.put("intent_action", str3);
            Uri data;
            String dataString;
            if (intent == null || (data = intent.getData()) == null || (dataString = data.toString()) == null) {
                dataString = "";
            }
            jSONObject.put("intent_data", dataString);
            String stringExtra2 = intent != null ? intent.getStringExtra("url") : null;
            // True only for a non-empty url extra, the same test that makes the source "push".
            jSONObject.put("has_push_route", !(stringExtra2 == null || stringExtra2.length() == 0));
            String pushMessageId = "";
            if (intent != null) {
                String messageId = intent.getStringExtra("push_message_id");
                if (messageId != null) {
                    pushMessageId = messageId;
                }
            }
            jSONObject.put("push_message_id", pushMessageId);
            // 0 when there is no intent or no push_sent_time extra.
            jSONObject.put("push_sent_time", intent != null ? intent.getLongExtra("push_sent_time", 0L) : 0L);
            jSONObject.put("intent_flags", flags);
            jSONObject.put("process_age_ms", jElapsedRealtime);
            Analytics2.trackNative("native_launch_route", jSONObject);
        } catch (Exception e6) {
            Log.e("MainActivity", "track launch route failed", e6);
        }
        // Starts after logging and tracking, even when tracking failed; this method does not wait
        // for it.
        BuildersKt.launch(J_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchRouteCoroutine(str4, routeResolution, str, flags, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // All of onCreate sits in one try, so checked exceptions such as JSONException from put
        // pass out unchanged through rethrow.
        try {
            // super.onCreate runs before any other step, as Activity requires.
            super.onCreate(bundle);
            JSONObject jSONObject = new JSONObject();
            Intent intent = getIntent();
            String action;
            if (intent == null || (action = intent.getAction()) == null) {
                action = "";
            }
            jSONObject.put("intent_action", action);
            Intent intent2 = getIntent();
            Uri data;
            String dataString;
            if (intent2 == null || (data = intent2.getData()) == null || (dataString = data.toString()) == null) {
                dataString = "";
            }
            jSONObject.put("intent_data", dataString);
            Intent intent3 = getIntent();
            jSONObject.put("intent_flags", intent3 != null ? intent3.getFlags() : 0);
            Intent intent4 = getIntent();
            String stringExtra = intent4 != null ? intent4.getStringExtra("url") : null;
            jSONObject.put("has_push_route", !(stringExtra == null || stringExtra.length() == 0));
            Analytics2.track("activity_on_create_start", jSONObject);
            // Starts the admin server service; onResume starts it again, which the service ignores
            // while its server is running.
            startService(new Intent(this, HttpServerService.class));
            Analytics2.trackEvent("http_server_service_started");
            Analytics2.trackEvent("share_manager_created");
            int sdkInt = Build.VERSION.SDK_INT;
            // The permission is requested only on API 33 and up, where POST_NOTIFICATIONS is a
            // runtime permission.
            if (sdkInt >= 33) {
                // 0 is PackageManager.PERMISSION_GRANTED; when not granted,
                // notificationPermissionLauncher asks for it.
                if (CloseableUtils.checkPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                    Log.d("MainActivity", "Notification permission granted");
                } else {
                    boolean showRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    ResultLauncher launcher = this.notificationPermissionLauncher;
                    if (showRationale) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
            }
            ValueHolder valueHolder = new ValueHolder(new ValueConverter(0));
            ValueHolder valueHolder2 = new ValueHolder(new ValueConverter(0));
            EdgeToEdgeStrategy edgeToEdgeStrategy = EdgeToEdgeSetup.strategy;
            View decorView = getWindow().getDecorView();
            // The strategy is chosen once by SDK level and cached in the static
            // EdgeToEdgeSetup.strategy for later reuse; e.g. API 34 gets Api30Strategy and API 27
            // gets Api26Strategy.
            EdgeToEdgeStrategy actualEdgeToEdgeStrategy = EdgeToEdgeSetup.strategy;
            if (actualEdgeToEdgeStrategy == null) {
                if (sdkInt >= 35) {
                    actualEdgeToEdgeStrategy = new Api35Strategy();
                } else if (sdkInt >= 30) {
                    actualEdgeToEdgeStrategy = new Api30Strategy();
                } else if (sdkInt >= 29) {
                    actualEdgeToEdgeStrategy = new Api29Strategy();
                } else if (sdkInt >= 28) {
                    actualEdgeToEdgeStrategy = new Api28Strategy();
                } else if (sdkInt >= 26) {
                    actualEdgeToEdgeStrategy = new Api26Strategy();
                } else {
                    actualEdgeToEdgeStrategy = new LegacyStrategy();
                }
                EdgeToEdgeSetup.strategy = actualEdgeToEdgeStrategy;
            }
            EdgeToEdgeInstaller installer = new EdgeToEdgeInstaller(actualEdgeToEdgeStrategy, valueHolder, valueHolder2, this, decorView, 1);
            // The cast relies on the decor view being a ViewGroup, which the Android decor view
            // is.
            ViewGroup viewGroup = (ViewGroup) decorView;
            // The hidden helper view is added only when no child already carries a strategy tag
            int count = 0;
            while (true) {
                if (count >= viewGroup.getChildCount()) {
                    Context context = viewGroup.getContext();
                    View preDrawListenerView = new PreDrawListenerView(installer, context);
                    // The strategy tag is what the loop above looks for, so at most one helper
                    // view is added to a decor view.
                    preDrawListenerView.setTag(actualEdgeToEdgeStrategy);
                    // 8 is View.GONE; together with willNotDraw the view takes no space and draws
                    // nothing.
                    preDrawListenerView.setVisibility(8);
                    preDrawListenerView.setWillNotDraw(true);
                    viewGroup.addView(preDrawListenerView);
                    break;
                }
                int next = count + 1;
                View childAt = viewGroup.getChildAt(count);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getTag() instanceof EdgeToEdgeStrategy) {
                    break;
                }
                count = next;
            }
            // installer.run is also called directly here, whether or not a helper view was added
            // above.
            installer.run();
            Window window = getWindow();
            actualEdgeToEdgeStrategy.applyTo(window);
            // Cutout mode exists only from API 28; the changed attributes take effect only once
            // they are set back on the window.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                WindowUtils.applyCutoutMode(attributes);
                getWindow().setAttributes(attributes);
            }
            Window window2 = getWindow();
            View decorView2 = getWindow().getDecorView();
            cn.thinkingdata.analytics.tasks.TaskCounter decorHelper = new cn.thinkingdata.analytics.tasks.TaskCounter(decorView2);
            int sdkInt2 = Build.VERSION.SDK_INT;
            v4.InsetsController barsController;
            // Bars controller by SDK level: 35 and up Api35BarsController, 30 to 34 BarsController
            // with 1, 26 to 29 Api26BarsController, below 26 BarsController with 0.
            if (sdkInt2 >= 35) {
                barsController = new Api35BarsController(window2, decorHelper, 1);
            } else if (sdkInt2 >= 30) {
                barsController = new BarsController(window2, decorHelper, 1);
            } else if (sdkInt2 >= 26) {
                barsController = new Api26BarsController(window2, decorHelper, 0);
            } else {
                barsController = new BarsController(window2, decorHelper, 0);
            }
            barsController.setSystemBarsBehavior(2);
            // System bars start hidden on every onCreate.
            barsController.hideSystemBars();
            // Remote debugging of the pages only in a debuggable build.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            String rawRoute = extractRoute(getIntent());
            // A null route from extractRoute becomes /home; an empty string is resolved as it is.
            String route = rawRoute == null ? "/home" : rawRoute;
            RouteMapper routeMapper = this.routeStore;
            RouteResolution routeResolution = routeMapper.resolveRoute(route, false);
            String normalizedRoute = routeResolution.normalizedRoute;
            // Only onCreate sets homeRoute, so it keeps the normalized entry route across later
            // intents.
            routeMapper.homeRoute = normalizedRoute;
            logLaunchRoute(getIntent(), rawRoute, routeResolution, "onCreate");
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("raw_route", rawRoute != null ? rawRoute : "");
            jSONObject3.put("normalized_route", normalizedRoute);
            jSONObject3.put("target_url", routeResolution.targetUrl);
            jSONObject3.put("route_reason", routeResolution.reason);
            Analytics2.track("launch_route_ready", jSONObject3);
            // This coroutine is launched and not awaited; onCreate goes straight on to set
            // content.
            BuildersKt.launch(J_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DebugEvent(2, null, 1));
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("start_route", normalizedRoute);
            Analytics2.track("set_content_before", jSONObject4);
            // The Compose content is built around the normalized start route.
            RouteContent routeContent = new RouteContent(0, normalizedRoute, this);
            ComposableContent content = new ComposableContent(197356564, true, routeContent);
            ViewGroup.LayoutParams layoutParams = ComposeDefaults.defaultLayoutParams;
            // A ComposeHostView already first in the content frame is reused and only given new
            // content; otherwise a new one is built and set as the content view.
            View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ComposeHostView composeView;
            if (existingChild instanceof ComposeHostView) {
                composeView = (ComposeHostView) existingChild;
            } else {
                composeView = null;
            }
            if (composeView != null) {
                composeView.setParentCompositionContext(null);
                composeView.setContent(content);
            } else {
                ComposeHostView newComposeView = new ComposeHostView(this);
                newComposeView.setParentCompositionContext(null);
                newComposeView.setContent(content);
                View decorView3 = getWindow().getDecorView();
                // Register this activity as the view tree owners where none is set yet
                if (J_2.e(decorView3) == null) {
                    decorView3.setTag(2131034243, this);
                }
                if (J_2.f(decorView3) == null) {
                    decorView3.setTag(2131034247, this);
                }
                if (SavedStateOwners.find(decorView3) == null) {
                    decorView3.setTag(2131034246, this);
                }
                // The owner tags are set before setContentView attaches the new view.
                setContentView(newComposeView, ComposeDefaults.defaultLayoutParams);
            }
            JSONObject jSONObject5 = new JSONObject();
            jSONObject5.put("start_route", normalizedRoute);
            Analytics2.track("set_content_after", jSONObject5);
        } catch (Throwable thrown) {
            // Any Throwable leaves onCreate as the same object, unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // A pending callback is answered with null before teardown, and the field is cleared so
        // later code sees no pending callback.
        ValueCallback valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        this.filePathCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            // setIntent makes later getIntent calls return this intent rather than the launch one.
            setIntent(intent);
            JSONObject jSONObject = new JSONObject();
            // The intent is dereferenced directly, so this path expects a non-null intent.
            String action = intent.getAction();
            String str = "";
            jSONObject.put("intent_action", action == null ? "" : action);
            Uri data = intent.getData();
            if (data != null) {
                String dataString = data.toString();
                if (dataString != null) {
                    str = dataString;
                }
            }
            jSONObject.put("intent_data", str);
            jSONObject.put("intent_flags", intent.getFlags());
            String stringExtra = intent.getStringExtra("url");
            jSONObject.put("has_push_route", !(stringExtra == null || stringExtra.length() == 0));
            Analytics2.track("activity_on_new_intent", jSONObject);
            String rawRoute = extractRoute(intent);
            // Same /home fallback as in onCreate.
            String route = rawRoute == null ? "/home" : rawRoute;
            RouteMapper routeMapper = this.routeStore;
            RouteResolution routeResolution = routeMapper.resolveRoute(route, false);
            String normalizedRoute = routeResolution.normalizedRoute;
            // homeRoute stays the entry route, so the entry web screen takes the new link (LaunchRouteCoroutine)
            logLaunchRoute(intent, rawRoute, routeResolution, "onNewIntent");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested on each resume; HttpServerService starts a server only when none exists, so
        // this also retries after a failed start.
        startService(new Intent(this, HttpServerService.class));
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
