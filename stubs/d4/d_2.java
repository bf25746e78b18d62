// Stand-in name over the real NanoHTTPD 2.3.1 IHTTPSession, with uri, method, parameters and headers as fields.
package d4;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d_2 {
    public final NanoHTTPD.IHTTPSession session;
    public final String f;
    public final NanoHTTPD.Method g;
    public final Map<String, List<String>> h;
    public final Map<String, String> i;
    private Map<String, String> parsedBody;

    public d_2(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        f = session.getUri();
        g = session.getMethod();
        h = session.getParameters();
        i = session.getHeaders();
    }

    /** parseBody; the body is read off the socket once, later calls get the same result. */
    public void g(Map<String, String> files) {
        if (parsedBody == null) {
            Map<String, String> parsed = new HashMap<>();
            try {
                session.parseBody(parsed);
            } catch (Exception ex) {
                throw d_2.<RuntimeException>sneakyThrow(ex);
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
