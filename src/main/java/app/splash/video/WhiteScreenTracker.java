/*
 * Sends ThinkingData analytics events about WebView page loads. startTracking creates a fresh
 * traceId, rewrites the URL to carry it, reports webview_page_started and starts a watchdog
 * coroutine. The two report methods send white-screen checks and domain switches tagged with the
 * current traceId. Every event starts from buildBaseProperties, which runs the injected
 * DispatchFunction and falls back to an empty JSONObject. traceId and watchdogJob are shared
 * mutable state that each startTracking replaces, cancelling the previous watchdog first.
 */
package app.splash.video;

import app.deviceinfo.ResultUtils;
import app.task.SuspendTask;
import app.webview2.WhiteScreenEffect;

import app.result.ResultFailure;

import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;

import java.util.ArrayList;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Reports WebView page starts and white screen checks to ThinkingData.
 *
 */
public final class WhiteScreenTracker {
    public final CoroutineScope scope;
    /**
     * Invoked for each event to produce its base properties; its result is cast to JSONObject.
     */
    public final DispatchFunction dependencies;
    public final WhiteScreenEffect clock;

    private static final String TAG = "WhiteScreenTracker";
    /** The watchdog reports a load with nothing on screen after this long (SuspendTask kind 10). */
    public static final long WATCHDOG_TIMEOUT_MS = 8000L;

    /**
     * Empty until the first startTracking, so reports sent before then carry an empty trace_id.
     */
    public String traceId = "";
    public Long startedAt;
    /**
     * The current watchdog; startTracking cancels the old one before storing a new one.
     */
    public Job watchdogJob;

    public WhiteScreenTracker(CoroutineScope scope, DispatchFunction dependencies, WhiteScreenEffect clock) {
        this.scope = scope;
        this.dependencies = dependencies;
        this.clock = clock;
    }

    /**
     * Send an event to ThinkingData and log it locally.
     */
    public static void trackEvent(String eventName, JSONObject props) {
        // Each event is flushed right after tracking; an Exception from the SDK is logged and not
        // rethrown.
        try {
            TDAnalytics.track(eventName, props);
            TDAnalytics.flush();
            Log.i(TAG, "Event: " + eventName + ", Props: " + props);
        } catch (Exception e) {
            Log.e(TAG, "TA SDK Track Failed", e);
        }
    }

    /**
     * Build the base properties JSONObject, or an empty one if that fails.
     */
    public final JSONObject buildBaseProperties() {
        Object result;
        try {
            // Any Throwable, including a ClassCastException when the result is not a JSONObject,
            // leads to a fresh empty JSONObject instead.
            result = (JSONObject) this.dependencies.invoke();
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        Throwable failure = ResultFailure.exceptionOrNull(result);
        if (failure != null) {
            result = new JSONObject();
        }
        return (JSONObject) result;
    }

    /**
     * Record the start of page load, append traceId to the URL and start the watchdog.
     */
    public final String startTracking(String originalUrl) {
        try {
            String uuid = UUID.randomUUID().toString();
            // Removing the UUID's hyphens leaves 32 hex characters.
            this.traceId = StringsKt.replace(uuid, "-", "", false);
            // For "/p?a=1&traceId=old#top": withoutFragment is "/p?a=1&traceId=old", fragment is
            // "#top", path is "/p" and query is "a=1&traceId=old". The old traceId is dropped,
            // giving "/p?a=1&traceId=<new>#top".
            int hashIndex = StringsKt.indexOf(originalUrl, '#', 0, false);
            String fragment = originalUrl;
            String withoutFragment = fragment;
            if (hashIndex >= 0) {
                withoutFragment = StringsKt.take(fragment, hashIndex);
            }
            String query = "";
            if (hashIndex >= 0) {
                fragment = fragment.substring(hashIndex);
            } else {
                fragment = "";
            }
            // A '?' after '#' stays in the fragment, because the query is searched only in the
            // part before '#'.
            int queryIndex = StringsKt.indexOf(withoutFragment, '?', 0, false);
            String path = queryIndex >= 0 ? StringsKt.take(withoutFragment, queryIndex)
                    : withoutFragment;
            if (queryIndex >= 0) {
                String substring = withoutFragment.substring(queryIndex + 1);
                query = substring;
            }
            // Keep the existing query parameters except any previous traceId.
            ArrayList arrayList = new ArrayList();
            // Empty pieces from "&&" or a missing query are dropped, so "/p" becomes
            // "/p?traceId=<new>".
            for (Object part : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                if (((String) part).length() > 0 && !StringsKt.startsWith((String) part, "traceId=", false)) {
                    arrayList.add(part);
                }
            }
            ArrayList params = new ArrayList(arrayList);
            params.add("traceId=" + this.traceId);
            // A limit of -1 means joinToString never truncates.
            String tracedUrl = path + "?" + CollectionsKt.joinToString(params, "&", "", "", -1, "...", null) + fragment;
            JSONObject buildBaseProperties = buildBaseProperties();
            buildBaseProperties.put("url", tracedUrl);
            buildBaseProperties.put("trace_id", this.traceId);
            trackEvent("webview_page_started", buildBaseProperties);
            stopWatchdog();
            // The watchdog gets tracedUrl and runs as SuspendTask kind 10 on scope; the previous
            // job was cancelled just above.
            this.watchdogJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, tracedUrl, null, 10));
            return tracedUrl;
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchanged through throwUnchecked, so the method
            // declares no checked exception.
            throw throwUnchecked(e);
        }
    }

    /**
     * Cancel any running watchdog job.
     */
    public final void stopWatchdog() {
        // Logs even when no job exists; cancellation is cooperative, so the coroutine stops at its
        // next suspension point.
        Log.i(TAG, "Watchdog stopped");
        Job job = this.watchdogJob;
        if (job != null) {
            job.cancel(null);
        }
        this.watchdogJob = null;
    }

    /**
     * Report the result of a white screen check.
     */
    public final void reportWhiteScreenCheck(String failedUrl, String result, String jsState, String action) {
        try {
            // Tagged with the traceId of the most recent startTracking; the four arguments are
            // stored as given.
            JSONObject buildBaseProperties = buildBaseProperties();
            buildBaseProperties.put("trace_id", this.traceId);
            buildBaseProperties.put("failed_url", failedUrl);
            buildBaseProperties.put("result", result);
            buildBaseProperties.put("js_state", jsState);
            buildBaseProperties.put("action", action);
            trackEvent("webview_white_screen_check", buildBaseProperties);
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    }

    /**
     * Report a switch of the current domain after a failed load or a blank page.
     */
    public final void trackDomainSwitch(String oldDomain, String newDomain, String reason) {
        try {
            // Uses the same base properties and current traceId as the other reports, adding both
            // domains and the reason.
            JSONObject buildBaseProperties = buildBaseProperties();
            buildBaseProperties.put("trace_id", this.traceId);
            buildBaseProperties.put("old_domain", oldDomain);
            buildBaseProperties.put("new_domain", newDomain);
            buildBaseProperties.put("reason", reason);
            trackEvent("domain_switch", buildBaseProperties);
        } catch (JSONException e) {
            throw throwUnchecked(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
