// Stand-in name over the real NanoHTTPD 2.3.1 DefaultAsyncRunner, with its list of open connections as a field.
package httpd;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;

public class ConnectionRunner extends NanoHTTPD.DefaultAsyncRunner {
    public final List<NanoHTTPD.ClientHandler> sessions = getRunning();
}
