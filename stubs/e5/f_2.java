package e5;

import okio.ByteString;

/** okio.ByteString under its short name; {@code n} keeps the source text of an encoded string (okio's utf8 cache). */
public class f_2 extends ByteString {
    public String n;

    public f_2(byte[] data) {
        super(data);
    }
}
