package N4;

import okhttp3.Headers;

/** okhttp3.Headers under its short name (final, private constructor): forwards to Headers.of. */
public final class n_2 {
    public final Headers headers;

    public n_2(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
