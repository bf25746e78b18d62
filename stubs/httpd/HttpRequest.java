// Readable name over the real NanoHTTPD 2.3.1 IHTTPSession, with uri, method, parameters and headers as fields.
package httpd;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public final NanoHTTPD.IHTTPSession session;
    public final String uri;
    public final NanoHTTPD.Method method;
    public final Map<String, List<String>> parameters;
    public final Map<String, String> headers;
    private Map<String, String> parsedBody;

    public HttpRequest(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        uri = session.getUri();
        method = session.getMethod();
        parameters = session.getParameters();
        headers = session.getHeaders();
    }

    /** parseBody; the body is read off the socket once, later calls get the same result. */
    public void parseBody(Map<String, String> files) {
        // NanoHTTPD's parseBody reads the stream each call; this keeps the first result.
        if (parsedBody == null) {
            Map<String, String> parsed = new HashMap<>();
            try {
                session.parseBody(parsed);
            } catch (Exception ex) {
                throw HttpRequest.<RuntimeException>sneakyThrow(ex);
            }
            parsedBody = parsed;
        }
        files.putAll(parsedBody);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
