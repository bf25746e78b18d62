/*
 * Two stateless static helpers. One builds a Bundle from key/value pairs by picking the typed put
 * method that matches each value's runtime type. The other tests whether one fixed package is
 * installed, so share intents can target it.
 */
package app.bundles;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import kotlin.Pair;

/** Small Android helpers: bundleOf and the package share intents go to. */
public final class AndroidHelpers {
    private static final String WHATSAPP = "com.whatsapp";

    private AndroidHelpers() {
    }

    /**
     * Each key is cast to String, so a pair with a non-String first element throws
     * ClassCastException. A later pair with the same key overwrites the earlier one.
     */
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored as a null String, so reading that key back gives null.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof CharSequence) {
                // The order of checks matters: a String is also Serializable, but this branch
                // catches it first, so it is stored as a CharSequence.
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Bundle) {
                // A Bundle is also Parcelable, so it has to match here, before the Parcelable
                // branch, to be stored with putBundle.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Values of any other type, such as a plain Object, are rejected rather than
                // dropped.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** WhatsApp when it is installed, else null (any app may take the share). */
    public static String getSharePackage(Context context) {
        try {
            // Only whether this call throws matters. NameNotFoundException means the package is
            // not installed, and the returned info is ignored.
            context.getPackageManager().getPackageInfo(WHATSAPP, 0);
            return WHATSAPP;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
