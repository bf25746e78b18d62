package v4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel value written into the APK Signing Block (VasDolly layout): the ID-value pair
 * with id 0x881155ff, found just before the ZIP central directory.
 */
public final class ChannelReader {
    /** Channel of the installed APK, read in BaseApplication.onCreate; null when it has none. */
    public static String channelHash;

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ChannelReader() {
    }

    /** The channel value, or null when the file has no signing block or no channel entry. */
    public static String readChannelHash(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        // Smaller than an EOCD record, so it cannot be a ZIP.
        if (fileSize < EOCD_MIN_SIZE) {
            return null;
        }
        // The EOCD record ends the file, followed by a comment of at most 65535 bytes.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        // At most 22 + 65535 = 65557 bytes from the end; a smaller file is read whole.
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        long centralDirOffset = -1;
        // Scans backwards from the last place a record fits; the comment length must reach exactly
        // to the end of the file, so signature bytes inside a comment are not taken.
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - i) {
                // Read as an unsigned 32-bit offset.
                centralDirOffset = tail.getInt(i + 16) & 0xffffffffL;
                break;
            }
        }
        // No EOCD leaves -1. Below 32 there is no room for the 8-byte leading size field plus the
        // 24-byte footer.
        if (centralDirOffset < 32 || centralDirOffset > fileSize) {
            return null;
        }
        // Footer: block size (8 bytes) then the 16-byte magic, right before the central directory.
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            return null;
        }
        // The size counts everything after the leading size field, footer included, so the block
        // starts 8 bytes further back.
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE || blockStart < 0) {
            return null;
        }
        // The pairs lie between the leading size field and the footer; e.g. blockSize 4096 gives
        // 4072 bytes.
        ByteBuffer pairs = read(channel, blockStart + 8, (int) (blockSize - 24));
        // A pair needs at least an 8-byte length and a 4-byte id.
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            // The length covers the id and the value; one below 4 or past the block ends the
            // search with null.
            if (length < 4 || length > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            // length is at most the bytes left in an int-sized buffer, so it fits an int.
            int valueLength = (int) (length - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        // ZIP and signing-block fields are little-endian.
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // A read may fill only part of the buffer; it goes on from the buffer's position until
            // full, and end of file throws.
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
