// Stand-in for GMS internal Codecs: the marker written before a non-null parcelable.
package binder;

public final class ParcelUtils {
    public static final int MARKER = 1;

    private ParcelUtils() {
    }
}
