/*
 * One class filling several unrelated roles, with the int kind picking the behaviour where a role
 * depends on it. getFlag reads one measurement flag per kind, each after the shared flag registry
 * has been touched. get builds a table keyed by c2.d_2 priority, pairing each priority with two
 * long values and a set of l2.e flags. The remaining instance methods serve as a crash-file
 * listener, a socket-adapter factory for sockets whose class is in the conscrypt package, and a
 * clock. Static helpers build a view-model provider, interpolate along a piecewise-linear curve,
 * decode hex pairs and encode text as UTF-8.
 */
package app.internal;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.crash.CrashLogListener;

import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import app.support.GeneralUtils;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import okio.ByteString;

/**
 * Only getFlag and toString look at kind; the other overrides behave the same for every instance.
 */
public class SdkBridge implements
        FlagSupplier,
        kotlin.coroutines.CoroutineContext.Key,
        DeferredSocketAdapter.Factory,
        n3.a_2,
        CrashLogListener,
        h2.b_2,
        o2.a_2 {
    public static SdkBridge instance = null;
    /**
     * Each constant fixes the kind that getFlag switches on; kinds 8 and 17 have no case of their
     * own and both land in the default branch.
     */
    public static final SdkBridge UPLOAD_MAX_EVENTS_PER_BUNDLE = new SdkBridge(0);
    public static final SdkBridge ATTRIBUTION_SERVICE = new SdkBridge(1);
    public static final SdkBridge ATTRIBUTION_UUID_GENERATION = new SdkBridge(2);
    public static final SdkBridge ATTRIBUTION_MAX_TRIGGER_URIS = new SdkBridge(3);
    public static final SdkBridge ATTRIBUTION_TRIGGER_URIS_HIGH_PRIORITY = new SdkBridge(4);
    public static final SdkBridge MEASUREMENT_FLAG_5 = new SdkBridge(5);
    public static final SdkBridge AD_ID_CACHE_TIME = new SdkBridge(6);
    public static final SdkBridge MEASUREMENT_FLAG_7 = new SdkBridge(7);
    public static final SdkBridge MEASUREMENT_FLAG_8 = new SdkBridge(8);
    public static final SdkBridge MEASUREMENT_FLAG_17 = new SdkBridge(17);
    public final int kind;

    public SdkBridge(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getFlag() {
        // Kinds 0 to 6 first read MeasurementFlags.all; kinds 7, 8, 17 and any other value skip
        // it.
        switch (this.kind) {
            case 0:
                {
                    // Reading the registry makes sure the flag definitions are loaded first.
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.g1_2.m.get();
                    // The flag comes back as a Long with 1000L passed as its default and is
                    // narrowed to int, so a value outside the int range wraps.
                    return (int) ((Long) com.google.android.gms.internal.measurement.i1_2.a.g(70, 1000L,
                            "measurement.upload.max_events_per_bundle").get()).longValue();
                }
            case 1:
                {
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.V1_2.m.get();
                    // Kinds 1 to 4 read boolean flags through the same call, differing only in the
                    // leading int and the flag name, each passing true as the third argument.
                    return (Boolean) com.google.android.gms.internal.measurement.X1_2.a.b(6,
                            "measurement.rb.attribution.service", true).get();
                }
            case 2:
                {
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.V1_2.m.get();
                    return (Boolean) com.google.android.gms.internal.measurement.X1_2.a.b(8,
                            "measurement.rb.attribution.uuid_generation", true).get();
                }
            case 3:
                {
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.V1_2.m.get();
                    return (Boolean) com.google.android.gms.internal.measurement.X1_2.a.b(4,
                            "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
                }
            case 4:
                {
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.V1_2.m.get();
                    return (Boolean) com.google.android.gms.internal.measurement.X1_2.a.b(2,
                            "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
                }
            case 5:
                {
                    List flags = MeasurementFlags.all;
                    c2_2 holder = (c2_2) com.google.android.gms.internal.measurement.b2_2.m.l.l;
                    // Unlike kinds 1 to 4, the value is read straight from the d2_2.a holder
                    // rather than looked up by name.
                    return (Boolean) d2_2.a.get();
                }
            case 6:
                {
                    List flags = MeasurementFlags.all;
                    com.google.android.gms.internal.measurement.g1_2.m.get();
                    // Same lookup as kind 0 with 10000L passed as the default, but the Long is
                    // returned without narrowing.
                    return (Long) com.google.android.gms.internal.measurement.i1_2.a.g(0, 10000L,
                            "measurement.ad_id_cache_time").get();
                }
            case 7:
                {
                    com.google.android.gms.internal.measurement.J1_2 holder = (com.google.android.gms.internal.measurement.J1_2) com.google.android.gms.internal.measurement.I1_2.m.l.l;
                    boolean booleanValue = (Boolean) com.google.android.gms.internal.measurement.K1_2.b.get();
                    return new Boolean(booleanValue);
                }
            // Serves kinds 8 and 17, and any kind without a case.
            default:
                {
                    f2_2 holder = (f2_2) e2_2.m.l.l;
                    boolean booleanValue = (Boolean) g2_2.a.get();
                    return new Boolean(booleanValue);
                }
        }
    }

    @Override
    public Object get() {
        // Exactly three priorities get entries: DEFAULT with 30000L, HIGHEST with 1000L, and
        // VERY_LOW with 86400000L, each with 86400000L as the second value.
        SdkSupport support = new SdkSupport(27);

        HashMap<c2.d_2, l2.c_2> hashMap = new HashMap<>();

        Set<l2.e> s = Collections.emptySet();
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(c2.d_2.DEFAULT, new l2.c_2(30000L, 86400000L, s));
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(c2.d_2.HIGHEST, new l2.c_2(1000L, 86400000L, s));
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only entry whose flag set is non-empty, holding DEVICE_IDLE in an
        // unmodifiable set.
        Set<l2.e> deviceIdle = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new l2.e[]{l2.e.DEVICE_IDLE})));
        if (deviceIdle == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(c2.d_2.VERY_LOW, new l2.c_2(86400000L, 86400000L, deviceIdle));

        // Requires an entry for every c2.d_2 constant: if the enum has more values than the three
        // keys put above, this throws.
        if (hashMap.keySet().size() < c2.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }

        new HashMap<>();
        return new l2.b_2(support, hashMap);
    }

    @Override
    public void onFile(File file) {
        // The file's contents are read through the autotrack helper, then handed, together with
        // the file and a 0 argument, to every SDK instance through allInstances.
        String fileData = cn.thinkingdata.analytics.autotrack.c_2.a(file);
        ThinkingAnalyticsSDK.allInstances(new cn.thinkingdata.analytics.autotrack.a_2(fileData, file, 0));
    }

    public Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package has that name.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        // Matches on the socket's runtime class name, case-sensitively, so only classes inside
        // that package prefix qualify.
        return StringsKt.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class<?> socketClass = sslSocket.getClass();
        Class<?> actualClass = socketClass;
        // Walks up from the socket's own class until a class with the simple name
        // OpenSSLSocketImpl is found; if the walk passes Object and reaches null, the socket
        // cannot be adapted and an AssertionError is raised.
        while (!actualClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            actualClass = actualClass.getSuperclass();
            if (actualClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        // The adapter is built around the found ancestor class, not the socket's concrete class.
        return new AndroidSocketAdapter((Class) actualClass);
    }

    @Override
    public long d() {
        // Counts from boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    // Bit 2 of mask replaces the given factory with the owner's default one.
    public static androidx.lifecycle.T_2 createViewModelProvider(androidx.lifecycle.U_2 owner, androidx.lifecycle.I_2 factory, int mask) {
        // Without that bit, the caller's factory is kept even when the owner is a k_2.
        androidx.lifecycle.Q_2 resolvedFactory = factory;
        if ((mask & 2) != 0) {
            if (owner instanceof androidx.lifecycle.k_2) {
                resolvedFactory = ((androidx.lifecycle.k_2) owner).d();
            } else {
                resolvedFactory = x1.b_2.a;
            }
        }

        v1.b_2 extras;
        // Extras are chosen from the owner's type alone, whatever the mask.
        if (owner instanceof androidx.lifecycle.k_2) {
            extras = ((androidx.lifecycle.k_2) owner).e();
        } else {
            extras = v1.a_2.b;
        }

        GeneralUtils.checkParameterNotNull(resolvedFactory, "factory");
        GeneralUtils.checkParameterNotNull(extras, "extras");
        return new androidx.lifecycle.T_2(owner.f(), resolvedFactory, extras);
    }

    // Piecewise-linear lookup of |x| in xs mapped onto ys, keeping the sign of x;
    // beyond the last point the last ratio is extrapolated.
    public static final float interpolate(float x, float[] xs, float[] ys) {
        float distance = Math.abs(x);
        float sign = Math.signum(x);
        // binarySearch needs xs sorted ascending; an exact hit returns the matching y with x's
        // sign applied.
        int result = Arrays.binarySearch(xs, distance);
        if (result >= 0) {
            return ys[result] * sign;
        }
        result++;
        // A miss returns -(insertion point) - 1, so after the increment and negation position is
        // the insertion point and fst is the index just below it; e.g. xs={1,2,4} and x=-3 give a
        // result of -3, then position 2 and fst 1.
        int position = -result;
        int fst = position - 1;
        if (fst >= xs.length - 1) {
            float x_last = xs[xs.length - 1];
            float y_last = ys[xs.length - 1];
            // Example: xs={1,2,4}, ys={10,20,40}, x=8 gives fst 2, so the result is 40/4*8 = 80;
            // multiplying by x rather than distance keeps the sign.
            return x_last == (float)0 ? 0 : ((y_last / x_last) * x);
        } else {
            float fst_x = 0;
            float snd_x = xs[position];
            float fst_y = 0;
            float snd_y = ys[position];
            // An fst of -1 means distance lies below xs[0], so the segment starts at the origin;
            // x=0.5 with the arrays above gives t=0.5 and y=5.
            if (fst != -1) {
                fst_x = xs[fst];
                fst_y = ys[fst];
            }

            // Continuing x=-3: fst_x=2 and snd_x=4 give t=0.5, so y = 20 + 0.5*20 = 30, returned
            // as -30.
            float t = snd_x == fst_x ? 0 : ((distance - fst_x) / (snd_x - fst_x));
            // Clamping keeps t within [0,1], and equal segment ends give t=0 instead of dividing
            // by zero.
            t = Math.min((float)1.0, t);
            t = Math.max((float)0.0, t);

            float y = fst_y + t * (snd_y - fst_y);
            return y * sign;
        }
    }

    public static ByteString hexToByteString(String hex) {
        // Odd lengths are rejected; an empty string yields an empty ByteString.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + hex).toString());
        } else {
            int result = hex.length() / 2;
            byte[] data = new byte[result];
            for(int i = 0; i < result; ++i) {
                // Each byte is the f5.b_2.a value of the pair's first character shifted left 4
                // bits, plus that of its second character.
                int d1 = f5.b_2.a(hex.charAt(i * 2)) << 4;
                int d2 = f5.b_2.a(hex.charAt(i * 2 + 1));
                data[i] = (byte)(d1 + d2);
            }

            return new ByteString(data);
        }
    }

    public static e5.f_2 encodeUtf8(String text) {
        GeneralUtils.checkParameterNotNull(text, "<this>");
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        GeneralUtils.checkNotNull(bytes, "getBytes(...)");
        e5.f_2 byteString = new e5.f_2(bytes);
        // The source text is kept in the result's n field alongside its UTF-8 bytes.
        byteString.n = text;
        return byteString;
    }

    @Override
    public String toString() {
        // Only kind 10 has a name of its own, and none of the constants above uses kind 10, so
        // they all print the default Object form.
        switch (kind) {
            case 10:
                return "CompositionErrorContext";
        }
        return super.toString();
    }


}
