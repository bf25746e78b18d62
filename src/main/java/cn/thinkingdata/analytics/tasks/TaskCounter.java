/*
 * Serves as one small wrapper for many unrelated roles, picked by a kind code and an untyped
 * target. The roles include a single-thread executor singleton, a notification-data bundle reader,
 * a header name/value list, a pointer-change tracker, animation spec delegates, drawing-transform
 * helpers, and logging and deep-link bridges. Each method casts target to the type its role
 * expects, so an instance must only receive the calls that fit how it was built; any other call
 * fails with ClassCastException. The bundle-reader getters all go through getValue and then parse
 * and validate its result. On bad input they log a warning and return null.
 */
package cn.thinkingdata.analytics.tasks;

import C.V0_2;

import N2.C0_2;
import N2.E_2;
import N2.G0_2;
import N2.G_2;
import N2.J0_2;
import N2.R1_2;
import N2.W_2;
import N2.Y0_2;
import N2.Y_2;
import N2.g0_2;
import N2.i0_2;
import N2.o0;
import N2.s0_2;
import N2.u0_2;

import R2.i_2;

import a0.A_2;
import a0.p_2;
import a0.s_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import cn.thinkingdata.analytics.ContextHolder;
import cn.thinkingdata.analytics.SdkInstanceCallback;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.utils.plugin.PluginHandler;
import cn.thinkingdata.analytics.utils.plugin.PluginRequest;

import g2.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import m.b0_2;
import m.c0_2;
import m.n_2;
import m.o_2;
import m.t_2;
import m.u_2;

import n0.k_2;
import n0.l_2;
import n0.m_2;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;

import w2.f_2;

import w3.r_2;

import y.D_2;

import z2.c_2;

public final class TaskCounter implements SdkInstanceCallback, h2.b_2, o_2, c0_2, x2.b_2, s_2, f_2 {

    /**
     * Created lazily by getInstance; volatile so another thread never sees a half-built instance
     * through the unlocked first check.
     */
    public static volatile TaskCounter instance;

    /**
     * Set once by each constructor; only logEvent branches on it, treating 7 apart from every
     * other value.
     */
    public final int kind;

    /**
     * The role's working object; its runtime type must match the methods called on this instance.
     */
    public Object target;

    // kind 4: the web message port this wrapper hands on
    public org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface port;

    /**
     * Accepts any kind with a ready-made target; nothing checks that the two agree.
     */
    public TaskCounter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target from the kind alone: 3 picks between two objects by SDK level 28, 4 leaves
     * target null, 10 makes a list of capacity 20 later used as header pairs, 16 a counter at
     * zero, 17 an access-ordered LinkedHashMap, 20 a new j.o_2 for produceChanges, and any
     * unlisted kind a single-thread executor.
     */
    public TaskCounter(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.target = Build.VERSION.SDK_INT >= 28 ? new o3.e(7) : new x2.k_2(7);
                return;
            case 4:
                return;
            case 10:
                this.target = new ArrayList(20);
                return;
            case 16:
                this.target = new AtomicInteger(0);
                return;
            case 17:
                this.target = new LinkedHashMap(0, 0.75f, true);
                return;
            case 20:
                this.target = new j.o_2();
                return;
            default:
                // Core and maximum size 1 with zero keep-alive and an unbounded queue: tasks run
                // one at a time in submit order, and extra submissions wait in the queue instead
                // of being refused for lack of threads.
                this.target = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new TaskThreadFactory());
                return;
        }
    }

    /**
     * Drops the 6-character "gcm.n." prefix for log text, e.g. "gcm.n.title" becomes "title";
     * other keys pass through unchanged.
     */
    public static String stripKeyPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    // A single-character string selects the level; anything else stays uninitialized
    public static TaskCounter forLevel(String str) {
        // An empty, null or longer string gives UNINITIALIZED; a string like "x" goes through
        // J0_2.e with its one character.
        G0_2 level = !TextUtils.isEmpty(str) && str.length() <= 1 ? J0_2.e(str.charAt(0)) : G0_2.UNINITIALIZED;
        return new TaskCounter(5, level);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one. The singleton is
     * kind 0, so its target is the single-thread executor.
     */
    public static TaskCounter getInstance() {
        if (instance == null) {
            synchronized (TaskCounter.class) {
                if (instance == null) {
                    instance = new TaskCounter(0);
                }
            }
        }
        return instance;
    }

    public static boolean hasEnabledFlag(Bundle bundle) {
        // Tries "gcm.n.e" first, then the same key spelled with "gcm.notification."; a "1" in
        // either returns true, and missing or other values in both return false.
        if (!"1".equals(bundle.getString("gcm.n.e"))) {
            if (!"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the bundle and strips every key except "from" and those starting "google.c.a."; the
     * loop walks the original's keys, so removing from the copy does not disturb the iteration.
     */
    public Bundle getAnalyticsData() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String str : ((Bundle) this.target).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * For each pointer in the input list, pairs its current data with the state stored in target
     * under its id. With no stored state, the current time and position stand in and previous-down
     * is false, so a first event shows no movement. After the change is built, target keeps the
     * new state only while the pointer is down and drops it otherwise, so a later pointer reusing
     * that id starts fresh.
     */
    public R2.o_2 produceChanges(e input, u0.s_2 converter) {
        j.o_2 previous = (j.o_2) this.target;
        List list = (List) input.m;
        int size = list.size();
        j.o_2 changes = new j.o_2(size);
        for (int i = 0; i < size; i++) {
            m_2 data = (m_2) list.get(i);
            long id = data.a;
            l_2 old = (l_2) previous.b(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if (old == null) {
                previousTime = data.b;
                previousPosition = data.d;
                previousDown = false;
            } else {
                previousTime = old.a;
                previousDown = old.c;
                // The stored value is passed through converter.I before it serves as the previous
                // position.
                previousPosition = converter.I(old.b);
            }
            // The change records the current values together with the previous time, position and
            // down flag worked out above.
            changes.d(data.a, new k_2(data.a, data.b, data.d, data.e, data.f, previousTime, previousPosition, previousDown, data.g, data.i, data.j, data.k, data.l, data.m));
            boolean down = data.e;
            if (down) {
                previous.d(id, new l_2(data.b, data.c, down));
            } else {
                previous.e(id);
            }
        }
        R2.o_2 result = new R2.o_2();
        result.m = changes;
        result.n = input;
        return result;
    }

    // Entries are stored as name/value pairs
    public void removeAll(String name) {
        ArrayList list = (ArrayList) this.target;
        // Names sit at even indices with their values right after them.
        for (int i = 0; i < list.size(); i += 2) {
            if (name.equalsIgnoreCase((String) list.get(i))) {
                // Both removes use index i because the value shifts down into the name's slot.
                // Stepping back 2 makes the loop revisit that same index. E.g. [A,1,a,2,B,3] with
                // "a" becomes [a,2,B,3], then [B,3].
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
        }
    }

    /**
     * Kind 14: from API 30 the target is an e1.k_2 whose b field is also set to the view; below
     * that it is an e1.i_2.
     */
    public TaskCounter(View view) {
        this.kind = 14;
        if (Build.VERSION.SDK_INT >= 30) {
            e1.k_2 controller = new e1.k_2(view);
            controller.b = view;
            this.target = controller;
        } else {
            this.target = new e1.i_2(view);
        }
    }

    @Override
    public void a(int i) {
        ((v2.g_2) this.target).a(i);
    }

    /**
     * Writes the interface token, then 0 for a null request or 1 followed by the request's parcel
     * form, and sends it as transaction code 1 with flag 1, IBinder's one-way flag, so no reply
     * parcel is passed. The parcel is recycled even when transact throws, and completion then
     * receives null.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        try {
            i_2 completion = (i_2) completionSource;
            H2.a_2 binder = (c_2) ((z2.e) client).m();
            x2.m_2 request = (x2.m_2) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binder.c);
            int ignored = H2.b_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                binder.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.a(null);
        } catch (Throwable t) {
            // Passes any Throwable on unwrapped, checked ones included, even though accept
            // declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Only checks that target is non-null, since getClass on null throws NullPointerException, and
     * reports false in every case.
     */
    @Override
    public boolean b() {
        ((r_2) this.target).getClass();
        return false;
    }

    @Override
    public void onInstance(ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        // Applies the stored plugin request to the SDK instance handed to this callback, then
        // calls flush on that instance.
        PluginHandler.handle((PluginRequest) this.target, thinkingAnalyticsSDK);
        thinkingAnalyticsSDK.flush();
    }

    @Override
    public void d() {
        ((v2.g_2) this.target).d();
    }

    /**
     * These methods, like b, forward to the r_2 that kind 19 instances hold.
     */
    @Override
    public n_2 e(long time, n_2 start, n_2 end, n_2 velocity) {
        return ((r_2) this.target).e(time, start, end, velocity);
    }

    @Override
    public long f() {
        return ((D_2) this.target).b;
    }

    @Override
    public n_2 g(long time, n_2 start, n_2 end, n_2 velocity) {
        return ((r_2) this.target).g(time, start, end, velocity);
    }

    @Override
    public Object get() {
        // Builds a new B4.g_2 on each call from the held context and two newly made helper
        // objects; nothing is cached.
        Context context = (Context) ((ContextHolder) this.target).value;
        E_2 wallClock = new E_2(27);
        N2.D_2 monotonicClock = new N2.D_2(27);
        return new B4.g_2(context, wallClock, monotonicClock, 28);
    }

    /**
     * Runs the runnable on the executor target. Any exception, a rejection included, is printed
     * and swallowed, so the caller gets no sign that the runnable was not queued.
     */
    public void execute(Runnable runnable) {
        try {
            ((ThreadPoolExecutor) this.target).execute(runnable);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public Headers build() {
        // Headers.of reads the array as alternating names and values, so the list must hold whole
        // pairs.
        return Headers.of((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    /**
     * Only checks that target is non-null; it has no other effect.
     */
    public void touch() {
        ((C.o_2) this.target).getClass();
    }

    public boolean getBoolean(String str) {
        String value = getValue(str);
        // True for "1" or "true" in any letter case; a missing key gives null, which parseBoolean
        // reads as false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public long m(n_2 start, n_2 end, n_2 velocity) {
        return ((r_2) this.target).m(start, end, velocity);
    }

    @Override
    public n_2 n(n_2 start, n_2 end, n_2 velocity) {
        return ((r_2) this.target).n(start, end, velocity);
    }

    /**
     * Null for a missing or empty value; a non-numeric one such as "abc" logs a warning and also
     * gives null.
     */
    public Integer getInteger(String str) {
        String value = getValue(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripKeyPrefix(str) + "(" + value + ") into an int");
            }
        }
        return null;
    }

    /**
     * Null for a missing or empty value; text that is not a JSON array logs a warning and also
     * gives null.
     */
    public JSONArray getJsonArray(String str) {
        String value = getValue(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripKeyPrefix(str) + ": " + value + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Reads the key with "_loc_args" appended as a JSON array and turns each element into text
     * with optString, e.g. [1,"a"] becomes {"1","a"}; null when the array is absent or malformed.
     */
    public Object[] getLocArgs(String str) {
        JSONArray array = getJsonArray(str.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public String getLocKey(String str) {
        return getValue(str.concat("_loc_key"));
    }

    public Long getEventTime() {
        String value = getValue("gcm.n.event_time");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.valueOf(Long.parseLong(value));
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripKeyPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            }
        }
        return null;
    }

    /**
     * A literal value under the key wins. Otherwise the "_loc_key" name is looked up as a string
     * resource in package str and formatted with the "_loc_args" values when there are any. Null
     * comes back when there is no key, when the resource id is 0 (not found), or when the
     * arguments fall short of the format.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String value = getValue(str2);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        if (identifier == 0) {
            Log.w("NotificationParams", stripKeyPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] args = getLocArgs(str2);
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripKeyPrefix(str2) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present
    public String getValue(String str) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String alternate;
            if (!str.startsWith("gcm.n.")) {
                alternate = str;
            } else {
                alternate = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternate)) {
                str = alternate;
            }
        }
        // When neither spelling is present, the original key is looked up and the result is null.
        return bundle.getString(str);
    }

    /**
     * Accepts only exactly three entries: a color string for Color.parseColor followed by two
     * ints. A wrong length throws JSONException, and an unknown color or the single value
     * -16777216 throws IllegalArgumentException; the catches below turn both into a warning and
     * null.
     */
    public int[] getLightSettings() {
        JSONArray settings = getJsonArray("gcm.n.light_settings");
        if (settings == null) {
            return null;
        }
        int[] values = new int[3];
        try {
            if (settings.length() == 3) {
                int parseColor = Color.parseColor(settings.optString(0));
                if (parseColor != -16777216) {
                    values[0] = parseColor;
                    values[1] = settings.optInt(1);
                    values[2] = settings.optInt(2);
                    return values;
                }
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            throw new JSONException("lightSettings don't have all three fields");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * Needs at least 2 entries; optLong turns a non-numeric entry into 0 rather than failing, e.g.
     * [0,"x",200] gives {0,0,200}.
     */
    public long[] getVibrateTimings() {
        JSONArray timings = getJsonArray("gcm.n.vibrate_timings");
        if (timings == null) {
            return null;
        }
        try {
            if (timings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = timings.length();
            long[] values = new long[length];
            for (int i = 0; i < length; i++) {
                values[i] = timings.optLong(i);
            }
            return values;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timings + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    // Shrinks the drawing size by the given insets and moves the origin to the top-left inset
    public void resizeRect(float left, float top, float right, float bottom) {
        B4.g_2 drawContext = (B4.g_2) this.target;
        p_2 transform = drawContext.c();
        // The size packs two float bit patterns into one long, width in the high 32 bits and
        // height in the low 32. E.g. a 100 by 50 area with insets 10, 5, 10, 5 becomes 80 by 40,
        // and the origin moves by (10, 5).
        float width = Float.intBitsToFloat((int) (drawContext.g() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawContext.g() & 0xffffffffL)) - (bottom + top);
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        // A negative width or height is passed to A_2.a with this message.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            A_2.a("Width and height must be greater than or equal to zero");
        }
        drawContext.q(size);
        transform.g(left, top);
    }

    /**
     * Kind 22 copies the bundle, so later changes to the caller's bundle don't show here; null is
     * rejected with NullPointerException("data").
     */
    public TaskCounter(Bundle bundle) {
        this.kind = 22;
        if (bundle != null) {
            this.target = new Bundle(bundle);
        } else {
            throw new NullPointerException("data");
        }
    }

    /**
     * Picks a channel of the logger: level 1 gives x, 2 gives r, s or q, 4 gives y, 5 gives u, v
     * or t, and any other level, 3 included, gives w. For levels 2 and 5, fromService wins first,
     * then a false isRemote picks the middle channel. The argument count then picks the call: 1, 2
     * or 3 arguments go along with the message, and any other count logs the message alone, so
     * those arguments are dropped.
     */
    public void logByLevel(int level, String message, List list, boolean fromService, boolean isRemote) {
        V0_2 source = (o0) this.target;
        int index = level - 1;
        W_2 channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        Y_2 logger = ((u0_2) source.l).q;
                        u0_2.l(logger);
                        channel = logger.w;
                    } else if (fromService) {
                        Y_2 logger = ((u0_2) source.l).q;
                        u0_2.l(logger);
                        channel = logger.u;
                    } else if (!isRemote) {
                        Y_2 logger = ((u0_2) source.l).q;
                        u0_2.l(logger);
                        channel = logger.v;
                    } else {
                        Y_2 logger = ((u0_2) source.l).q;
                        u0_2.l(logger);
                        channel = logger.t;
                    }
                } else {
                    Y_2 logger = ((u0_2) source.l).q;
                    u0_2.l(logger);
                    channel = logger.y;
                }
            } else if (fromService) {
                Y_2 logger = ((u0_2) source.l).q;
                u0_2.l(logger);
                channel = logger.r;
            } else if (!isRemote) {
                Y_2 logger = ((u0_2) source.l).q;
                u0_2.l(logger);
                channel = logger.s;
            } else {
                Y_2 logger = ((u0_2) source.l).q;
                u0_2.l(logger);
                channel = logger.q;
            }
        } else {
            Y_2 logger = ((u0_2) source.l).q;
            u0_2.l(logger);
            channel = logger.x;
        }
        int size = list.size();
        if (size == 1) {
            channel.b(list.get(0), message);
            return;
        }
        if (size == 2) {
            channel.c(list.get(0), message, list.get(1));
        } else if (size != 3) {
            channel.a(message);
        } else {
            channel.d(message, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * Kind 7 accepts only an empty or null first argument and passes "auto", "_err" and the bundle
     * to x, ignoring str2. Every other kind needs a non-empty app id. Without one, str2 is
     * reported through the logger, but only if service.w is set. With one, a C0_2 carrying all
     * three values is handed to service.c().C.
     */
    public void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            case 7:
                Y0_2 eventLogger = (Y0_2) this.target;
                if (!TextUtils.isEmpty(str)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                eventLogger.x("auto", "_err", bundle);
                return;
            default:
                R1_2 service = (R1_2) this.target;
                if (TextUtils.isEmpty(str)) {
                    u0_2 appMeasurementImpl = service.w;
                    if (appMeasurementImpl != null) {
                        Y_2 logger = appMeasurementImpl.q;
                        u0_2.l(logger);
                        logger.q.b(str2, "AppId not known when logging event");
                    }
                } else {
                    service.c().C(new C0_2(this, str, str2, bundle));
                }
                return;
        }
    }

    public void notifyVisibility(View view, int i, boolean visible) {
        // notifyViewVisibilityChanged exists only from API 27, so older devices do nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, i, visible);
        }
    }

    /**
     * Calls t on the scheduler first and does nothing more when d() is true. Builds the path plus
     * each bundle entry as a query parameter, e.g. path "p" with {a:"1"} gives "p?a=1". An empty
     * bundle yields null, so nothing is stored. A non-empty result goes into H, and the current
     * time goes into I, which hasLastTime and shouldRefresh read.
     */
    public void recordDeepLink(Bundle bundle, String str) {
        u0_2 appMeasurementImpl = (u0_2) this.target;
        s0_2 scheduler = appMeasurementImpl.r;
        u0_2.l(scheduler);
        scheduler.t();
        if (!appMeasurementImpl.d()) {
            if (bundle.isEmpty()) {
                str = null;
            } else {
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String str2 : bundle.keySet()) {
                    builder.appendQueryParameter(str2, bundle.getString(str2));
                }
                str = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str)) {
                i0_2 sessionState = appMeasurementImpl.p;
                u0_2.j(sessionState);
                sessionState.H.k(str);
                g0_2 lastTime = sessionState.I;
                appMeasurementImpl.v.getClass();
                lastTime.b(System.currentTimeMillis());
            }
        }
    }

    /**
     * True only when a time is stored and more milliseconds have passed since it than the limit
     * from o.B(null, G_2.i0); e.g. stored 1000, now 5000 and limit 3000 gives 4000 > 3000, so
     * true.
     */
    public boolean shouldRefresh() {
        if (hasLastTime()) {
            u0_2 appMeasurementImpl = (u0_2) this.target;
            appMeasurementImpl.v.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            i0_2 sessionState = appMeasurementImpl.p;
            u0_2.j(sessionState);
            if (currentTimeMillis - sessionState.I.a() > appMeasurementImpl.o.B(null, G_2.i0)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLastTime() {
        u0_2 appMeasurementImpl = (u0_2) this.target;
        i0_2 sessionState = appMeasurementImpl.p;
        u0_2.j(sessionState);
        // A stored time above 0 counts as set; 0 or below counts as none.
        return sessionState.I.a() > 0;
    }

    public void translate(float x, float y) {
        ((B4.g_2) this.target).c().g(x, y);
    }

    // Applies the transform around the pivot packed into the given long
    public void transformAround(float x, float y, long pivot) {
        p_2 transform = ((B4.g_2) this.target).c();
        int pivotX = (int) (pivot >> 32);
        float intBitsToFloat = Float.intBitsToFloat(pivotX);
        int pivotY = (int) (pivot & 0xffffffffL);
        transform.g(intBitsToFloat, Float.intBitsToFloat(pivotY));
        transform.a(x, y);
        transform.g(-Float.intBitsToFloat(pivotX), -Float.intBitsToFloat(pivotY));
    }

    /**
     * Kind 21 keeps only the source; the extra argument is not stored.
     */
    public TaskCounter(S.m_2 source, w2.e extra) {
        this.kind = 21;
        this.target = source;
    }

    /**
     * Returns the delegate for component i from the array the (vector, float) constructor built;
     * an index outside it throws.
     */
    @Override
    public t_2 get(int i) {
        return ((u_2[]) this.target)[i];
    }

    /**
     * Kind 19 wraps a spec in r_2: a kind 18 per-component spec when a vector is given, otherwise
     * y3.c_2 built from f alone.
     */
    public TaskCounter(float f, n_2 vector) {
        this.kind = 19;
        int ignored = b0_2.a;
        o_2 spec = vector != null ? new TaskCounter(vector, f) : new y3.c_2(f);
        this.target = new r_2(spec);
    }

    /**
     * Kind 18 makes one u_2 per vector component from f and that component's value, so get(i)
     * lines up with component i.
     */
    public TaskCounter(n_2 vector, float f) {
        this.kind = 18;
        int count = vector.b();
        u_2[] animations = new u_2[count];
        for (int i = 0; i < count; i++) {
            animations[i] = new u_2(f, vector.a(i));
        }
        this.target = animations;
    }

    /**
     * The cast to T is unchecked and vanishes after erasure, so a checked Throwable escapes
     * undeclared. The RuntimeException return type lets callers write "throw" so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
