// Stand-in names over the real NanoHTTPD 2.3.1 (org.nanohttpd): the server, with the parts its stop() uses in public fields.
package httpd;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The jar's NanoHTTPD on port 8080 (all interfaces). Its listening socket, listener thread and open
 * connections are private in the jar, so they are kept here where the jar hands them over (socket
 * factory, server runnable, client handler, async runner): HttpServerService stops the server
 * through these fields as NanoHTTPD.stop() does. No server code of its own is needed.
 */
public abstract class NanoServer extends NanoHTTPD {
    // Logger.getLogger by the same name returns the jar's own LOG
    public static final Logger LOG = Logger.getLogger(NanoHTTPD.class.getName());

    public volatile ServerSocket serverSocket;
    public final ConnectionRunner runner = new ConnectionRunner();
    public volatile Thread thread;
    /** Makes the listening socket (NanoHTTPD's serverSocketFactory); null keeps the jar's default. */
    public ServerSocketFactory c;

    public NanoServer() {
        super(8080);
        setAsyncRunner(runner);
    }

    public static void closeQuietly(Object closeable) {
        try {
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            }
        } catch (IOException e) {
            LOG.log(Level.SEVERE, "Could not close", e);
        }
    }

    @Override
    public ServerSocketFactory getServerSocketFactory() {
        ServerSocketFactory factory = c != null ? c : super.getServerSocketFactory();
        return () -> serverSocket = factory.create();
    }

    @Override
    protected ServerRunnable createServerRunnable(int timeout) {
        return new ServerRunnable(timeout) {
            @Override
            public void run() {
                thread = Thread.currentThread();
                super.run();
            }
        };
    }

    @Override
    protected ClientHandler createClientHandler(Socket socket, InputStream input) {
        return new ClientSession(this, input, socket);
    }

    @Override
    public final Response serve(IHTTPSession session) {
        return e(new HttpRequest(session));
    }

    /** Answers one request (NanoHTTPD.serve). */
    public Response e(HttpRequest session) {
        // NanoHTTPD's default serve parses a POST or PUT body first; this one does not.
        return c(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }

    /** NanoHTTPD.newFixedLengthResponse with a UTF-8 body; null text gives an empty body. */
    public static Response c(Response.Status status, String mimeType, String text) {
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        return newFixedLengthResponse(status, mimeType, new ByteArrayInputStream(body), body.length);
    }
}
