package Y4;

import okhttp3.internal.platform.android.SocketAdapter;

/** okhttp3 SocketAdapter under its short name. */
public interface n_2 extends SocketAdapter {
}
