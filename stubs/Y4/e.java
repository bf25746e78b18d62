package Y4;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** okhttp3 AndroidSocketAdapter under its short name. */
public class e extends AndroidSocketAdapter implements n_2 {
    @SuppressWarnings("unchecked")
    public e(Class sslSocketClass) {
        super(sslSocketClass);
    }
}
