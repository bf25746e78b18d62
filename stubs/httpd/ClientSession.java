// Stand-in name over the real NanoHTTPD 2.3.1 ClientHandler, with the connection's stream and socket as fields.
package httpd;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.net.Socket;

public class ClientSession extends NanoHTTPD.ClientHandler {
    public final InputStream input;
    public final Socket socket;

    public ClientSession(NanoHTTPD server, InputStream input, Socket socket) {
        server.super(input, socket);
        this.input = input;
        this.socket = socket;
    }
}
