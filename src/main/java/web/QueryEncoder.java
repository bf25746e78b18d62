/*
 * Form-encodes a value as UTF-8, so a space becomes '+'.
 */
package web;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL-encodes query-string keys and values (UTF-8, form encoding). */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every JVM supports UTF-8, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }
}
