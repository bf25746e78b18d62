// Stand-in for androidx.webkit's WebMessageCompat: a string (type 0) or array-buffer (type 1) message.
package messages;

public final class MessageData {
    public final String data;
    public final byte[] arrayBuffer;
    public final int type;

    public MessageData(String data, int type) {
        this.data = data;
        this.arrayBuffer = null;
        this.type = type;
    }

    public MessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.type = 1;
    }
}
