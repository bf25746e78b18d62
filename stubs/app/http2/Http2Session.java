// Stand-in for OkHttp's Http2Connection: writes PING frames and closes its sink.
package app.http2;

import java.io.IOException;
import okio.BufferedSink;

public class Http2Session {
    public static final class Writer {
        public final BufferedSink sink;

        public Writer(BufferedSink sink) {
            this.sink = sink;
        }

        public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
            // frame header: length 8, type PING (6), flags ACK (1) or none, stream 0
            sink.writeByte(0);
            sink.writeShort(8);
            sink.writeByte(6);
            sink.writeByte(ack ? 1 : 0);
            sink.writeInt(0);
            sink.writeInt(payload1);
            sink.writeInt(payload2);
            sink.flush();
        }
    }

    public final Writer writer;
    public StreamErrorCode closeCode;

    public Http2Session(BufferedSink sink) {
        this.writer = new Writer(sink);
    }

    /**
     * Unlike OkHttp, sends no GOAWAY and resets no streams; it only closes the sink.
     */
    public void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        closeCode = connectionCode;
        try {
            writer.sink.close();
        } catch (IOException ignored) {
            // already failing: the close cause is the one given
        }
    }
}
