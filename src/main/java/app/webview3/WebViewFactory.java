package app.webview3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.splash.video.WebBridge;
import app.webview2.RetryAction;
import kotlinx.coroutines.CoroutineScope;

/**
 * Native side of the page's back/exit bridge calls: whether the page intercepts the system back
 * key (for a limited time when it asks so), and the exit confirmation.
 */
public final class WebViewFactory {
    public final Context context;
    public final CoroutineScope scope;
    /** The page's WebBridge (RetryAction kind 1). */
    public final RetryAction bridgeProvider;
    /** Whether the page intercepts the system back: a state, so the web screen's back handler follows it. */
    public final C.w0 interceptBack = new C.w0(false);
    public String interceptReason;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable interceptTimeout = this::onInterceptTimeout;

    public WebViewFactory(Context context, CoroutineScope scope, RetryAction bridgeProvider) {
        this.context = context;
        this.scope = scope;
        this.bridgeProvider = bridgeProvider;
    }

    public Map setIntercept(boolean enabled, String reason, Long timeoutMs) {
        // Any pending timeout is cancelled first, so a new call, enabled or not, is never undone
        // later by the timer of an earlier call.
        handler.removeCallbacks(interceptTimeout);
        interceptBack.setValue(enabled);
        interceptReason = reason;
        Log.i("webTrace", "setIntercept enabled=" + enabled + " reason=" + reason + " timeoutMs=" + timeoutMs);
        // A null, zero or negative timeout sets no timer; the interception then lasts until
        // setIntercept or clear turns it off.
        if (enabled && timeoutMs != null && timeoutMs > 0) {
            handler.postDelayed(interceptTimeout, timeoutMs);
        }
        return state();
    }

    public Map clear() {
        return setIntercept(false, "clear", null);
    }

    /** Shows the exit confirmation with the page's message; true when it was shown. */
    public boolean confirmExitApp(String message) {
        // The dialog needs a live Activity. With any other context, or a finishing Activity,
        // nothing is shown and false is returned.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return false;
        }
        Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setMessage(message == null || message.isEmpty() ? "Exit the app?" : message)
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .show();
        return true;
    }

    /** The system back while the page intercepts it: the page is told and the app stays open. */
    public Object backPressed() {
        // Returning true marks the back press as handled, so the app stays open.
        sendToPage("backPressed", null);
        return true;
    }

    /** The page's interception ran out: back works again and the page is told. */
    private void onInterceptTimeout() {
        // The state is reset before the page is told, so the payload it gets already says
        // intercept false with reason "timeout".
        Map state = setIntercept(false, "timeout", null);
        sendToPage("interceptChanged", (LinkedHashMap) state);
    }

    /** Sends the page one bridge event, when its bridge is there. */
    private void sendToPage(String action, Serializable payload) {
        // When the provider gives null, the event is dropped, not queued.
        WebBridge bridge = (WebBridge) bridgeProvider.invoke();
        if (bridge != null) {
            bridge.sendEvent(action, payload);
        }
    }

    public Map state() {
        // A LinkedHashMap keeps "intercept" before "reason"; onInterceptTimeout casts this result
        // to LinkedHashMap.
        Map result = new LinkedHashMap();
        result.put("intercept", interceptBack.getValue());
        result.put("reason", interceptReason);
        return result;
    }
}
