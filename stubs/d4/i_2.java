// Stand-in name over the real NanoHTTPD 2.3.1 Response.
package d4;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;

public class i_2 extends NanoHTTPD.Response {
    public i_2(IStatus status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }
}
