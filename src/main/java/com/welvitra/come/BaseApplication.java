/*
 * Sets up the whole process at launch. It records the package name, version and start time, reads
 * a channel hash from the installed package file and a channel name from assets, and registers
 * them as analytics super properties. It then chooses the domain list for DomainManager and starts
 * the offline manager. Background work runs on one shared coroutine scope, and later steps read
 * static fields that earlier steps fill, so the order of onCreate matters.
 */
package com.welvitra.come;

import com.google.gson.Gson;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.task.SuspendTask;

import app.checks.DomainChecker;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import app.core.AppLifecycleObserver;
import app.core.BuildConfig;
import app.core.StringMapType;

import app.identity.ChannelInfo;
import app.identity.ChannelInfoProvider;

import app.init.AppInitializer;

import app.offline.OfflineManager;


import app.storage.DeviceInfoProvider;
import app.storage.PreferenceStore;

import kotlin.io.TextStreamsKt;

import app.splash.video.Analytics2;
import app.splash.video.DomainListType;
import app.splash.video.DomainManager;
import app.splash.video.DomainPrefixes;
import app.splash.video.WebViewConstants;

import app.backexit.DebugEvent;

import app.deviceinfo.ResultUtils;

import v4.ChannelReader;


import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.C_2;

import cn.thinkingdata.analytics.TDAnalytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class BaseApplication extends Application {
    /**
     * Elapsed-realtime timestamp taken in onCreate just after the version fields are filled; other
     * code can measure time since launch from it.
     */
    public static long gag_start_elapsed_time;
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here.
     * Default makes the dispatcher for launches that do not name one.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    /**
     * Copied from the loaded ChannelInfo and reported in the application_td_ready event.
     */
    public boolean isFirstLaunch;
    public boolean isInitialized;

    /**
     * Reads the channel11.json asset as UTF-8, parses it with Gson into a map and returns its
     * "channel" entry. Any exception gives null: a missing asset, malformed JSON, a literal null
     * document (the get then throws) or a non-string value (the cast throws).
     */
    public final String getChannelFromAssets() {
        try {
            InputStream lInputStream = getAssets().open("channel11.json");
            Charset lUtf8 = Charsets.UTF_8;
            InputStreamReader outerReader = new InputStreamReader(lInputStream, lUtf8);
            BufferedReader bufferedReader = new BufferedReader(outerReader, 8192);
            String it;
            // try-with-resources closes the reader, and with it the stream it wraps, even when
            // readText throws.
            try (BufferedReader reader = bufferedReader) {
                it = TextStreamsKt.readText(reader);
            }
            Type lType = new StringMapType().b;
            Map lMap = (Map) new Gson().fromJson(it, lType);
            return (String) lMap.get("channel");
        } catch (Exception exception) {
            return null;
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        try {
            super.onCreate();
            Context lContext = getApplicationContext();
            String lPackageName = lContext.getPackageName();
            BuildConfig.packageName = lPackageName;
            // getPackageInfo declares a checked exception; the outer catch rethrows it through
            // sneakyThrow.
            PackageInfo lInfo = lContext.getPackageManager().getPackageInfo(BuildConfig.packageName, 0);
            String it = lInfo.versionName;
            if (it == null) {
                it = "";
            }
            BuildConfig.versionName = it;
            long lVersionCode;
            // getLongVersionCode exists only from API 28. Older releases fall back to the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                lVersionCode = lInfo.getLongVersionCode();
            } else {
                lVersionCode = lInfo.versionCode;
            }
            BuildConfig.versionCode = lVersionCode;
            gag_start_elapsed_time = SystemClock.elapsedRealtime();
            Thread.setDefaultUncaughtExceptionHandler(new cn.thinkingdata.analytics.autotrack.b_2(1));
            Context lContext2 = getApplicationContext();
            PreferenceStore store = new PreferenceStore(lContext2);
            Context lContext3 = getApplicationContext();
            ResultUtils.deviceInfoProvider = new DeviceInfoProvider(lContext3);
            // Must be set before the PreferenceStore reads further down, which fetch it through
            // ResultUtils.store.
            ResultUtils.store = store;
            AppInitializer.context = getApplicationContext();
            CoroutineScope splashScope = this.scope;
            // Runs on the application scope alongside the rest of onCreate, so it does not delay
            // startup.
            BuildersKt.launch(splashScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DomainChecker(this, null, 4));
            ChannelInfo lChannelInfo = ChannelInfoProvider.instance.load(this);
            String distinctId = lChannelInfo.distinctId;
            this.isFirstLaunch = lChannelInfo.firstLaunch;
            // Channel hash is read from the installed APK's signing block
            String sourceDir = getApplicationInfo().sourceDir;
            String lChannelHash = null;
            // The hash stays null when the path is null or blank, the file is missing, or reading
            // it throws.
            if (sourceDir != null && !StringsKt.isBlank(sourceDir)) {
                File lFile = new File(sourceDir);
                if (lFile.exists()) {
                    try (RandomAccessFile lFile2 = new RandomAccessFile(lFile, "r");
                         FileChannel lChannel = lFile2.getChannel()) {
                        lChannelHash = ChannelReader.readChannelHash(lChannel);
                    } catch (Exception e) {
                        lChannelHash = null;
                        Log.e("VasDollyVerifier", "parse apk failed", e);
                    }
                }
            }
            // Stored even when null, so the super property hash_value below reflects a failed
            // read.
            ChannelReader.channelHash = lChannelHash;
            Log.i("VasDollyVerifier", "channelHash: " + lChannelHash);
            // The super properties, distinct id and auto-track calls below all come after this
            // init.
            TDAnalytics.init(this, "YOUR_APP_ID", "https://analytics-receiver.example/");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package_name", BuildConfig.packageName);
                jsonObject.put("hash_value", ChannelReader.channelHash);
                jsonObject.put("platform_channel", "sample-in-test");
                String channelFromAssets = getChannelFromAssets();
                // The channel property is added only for a non-null, non-empty asset value.
                // Otherwise the event carries just the other fields.
                if (channelFromAssets != null && channelFromAssets.length() != 0) {
                    jsonObject.put("channel", channelFromAssets);
                }
                TDAnalytics.setSuperProperties(jsonObject);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            TDAnalytics.setDistinctId(distinctId);
            TDAnalytics.enableAutoTrack(51);
            getChannelFromAssets();
            int code = WebViewConstants.code;
            JSONObject jSONObject2 = new JSONObject();
            // had_device_id is always the inverse of is_first_launch.
            jSONObject2.put("had_device_id", !this.isFirstLaunch);
            jSONObject2.put("is_first_launch", this.isFirstLaunch);
            Analytics2.track("application_td_ready", jSONObject2);
            // Gets the same scope, so its coroutines share the SupervisorJob and default
            // dispatcher.
            AppInitializer.start(this, this.scope);
            Analytics2.trackEvent("device_auth_warmup_scheduled");
            C_2.t.q.a(new AppLifecycleObserver(this));
            getApplicationContext();
            CoroutineScope coroutineScope = this.scope;
            getApplicationContext();
            BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, null, 4));
            Analytics2.trackEvent("risk_device_info_warmup_scheduled");
            DomainManager domainManager = DomainManager.instance;
            // Needed before the domains.json asset is opened through DomainManager.appContext in
            // the refresh branch.
            DomainManager.appContext = getApplicationContext();
            List localDomains = CollectionsKt.emptyList();
            PreferenceStore storeA = ResultUtils.store;
            String domain = null;
            String adminDomain = storeA.getPrefs().getString("debug_admin_domain_override", null);
            // A stored override counts only after trimming. For example, "  " becomes blank and
            // leaves domain null.
            if (adminDomain != null && (adminDomain = StringsKt.trim(adminDomain).toString()) != null && !StringsKt.isBlank(adminDomain)) {
                domain = adminDomain;
            }
            if (domain != null && !StringsKt.isBlank(domain)) {
                // Set early so the refresh branch below puts the override first in its list.
                DomainManager.currentDomain = domain;
            }
            PreferenceStore storeB = ResultUtils.store;
            Set<String> stringSet = storeB.prefs.getStringSet("key_cached_backup_domains", null);
            // A cached set of backup domains is used in place of CollectionsKt.emptyList(), even if that set is empty.
            List listA = stringSet != null ? CollectionsKt.toList((Iterable) stringSet) : localDomains;
            boolean isEmpty = listA.isEmpty();
            // A null cached set and an empty cached set both lead here. That marks a refresh and
            // rebuilds the list from currentDomain plus the asset domains.
            if (isEmpty) {
                DomainManager.needsRefresh = true;
                BuildersKt.launch(DomainManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DebugEvent(2, null, 6));
                List lLoadedDomains = localDomains;
                try {
                    Context context = DomainManager.appContext;
                    InputStream managerInputStream = context.getAssets().open("domains.json");
                    Charset managerCharset = Charsets.UTF_8;
                    InputStreamReader managerOuterReader = new InputStreamReader(managerInputStream, managerCharset);
                    BufferedReader managerBufferedReader = new BufferedReader(managerOuterReader, 8192);
                    String itB;
                    try (BufferedReader reader2 = managerBufferedReader) {
                        itB = TextStreamsKt.readText(reader2);
                    }
                    Type lObj = new DomainListType().b;
                    Iterable prefixes = (Iterable) new Gson().fromJson(itB, lObj);
                    List counts = new ArrayList(CollectionsKt.collectionSizeOrDefault(prefixes, 10));
                    // Each entry in domains.json gets the prefix added, for example "x.com"
                    // becomes prefix + ".x.com". If parsing fails, the list falls back to CollectionsKt.emptyList().
                    for (String lRemainingDollars : (Iterable<String>) prefixes) {
                        counts.add(DomainPrefixes.getPrefix() + "." + lRemainingDollars);
                    }
                    lLoadedDomains = counts;
                } catch (Exception e5) {
                    Log.e("DomainManager", "Failed to load initial domains", e5);
                }
                // Example: with currentDomain "a" and loaded ["p.x.com"], the list becomes ["a",
                // "p.x.com"]. If the assets failed, only ["a"] remains.
                listA = CollectionsKt.plus(CollectionsKt.listOf(DomainManager.currentDomain), lLoadedDomains);
            }
            if (domain != null && !StringsKt.isBlank(domain)) {
                // Puts the override in front, drops duplicates and keeps at most 10. Example:
                // override "a" with ["b", "a", "c"] gives ["a", "b", "c"].
                listA = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(domain), listA)), 10);
            }
            DomainManager.domains = listA;
            String first = (String) CollectionsKt.firstOrNull(listA);
            // Covers an empty list or a null first entry. currentDomain then keeps its earlier
            // value.
            if (first == null) {
                first = DomainManager.currentDomain;
            }
            DomainManager.currentDomain = first;
            Log.i("DomainManager", "Initialized with domains: " + DomainManager.domains);
            Analytics2.trackEvent("domain_manager_ready");
            OfflineManager.application = this;
            // application is assigned before start, so the manager already has the context when it
            // is started with these two hosts.
            OfflineManager.start(ArraysKt.asList(new String[]{"mirror-one.example", "mirror-two.example"}));
            Analytics2.trackEvent("offline_manager_ready");
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, so onCreate needs no throws clause.
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception object propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
