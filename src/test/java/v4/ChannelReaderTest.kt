/*
 * Builds zips in memory, some with an APK Signing Block inserted, and checks that
 * ChannelReader.readChannelHash returns the value stored under one pair id. It also checks that
 * the reader gives null for any other id, for a zip without the block and for bytes that are not a
 * zip.
 */
package v4

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChannelReaderTest {
    /**
     * One entry and no archive comment, so the end-of-central-directory record is exactly the last
     * 22 bytes.
     */
    private fun zip(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("a.txt")); it.write("x".toByteArray()) }
        return out.toByteArray()
    }

    private fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    /** The zip with an APK Signing Block holding [id] = [value] put before its central directory. */
    private fun signed(id: Int, value: String): ByteArray {
        val plain = zip()
        val eocd = ByteBuffer.wrap(plain).order(ByteOrder.LITTLE_ENDIAN)
        // Offset 16 in that record holds where the central directory starts.
        val cdOffset = eocd.getInt(plain.size - 22 + 16)
        // Pair layout is an 8-byte length covering id and value, then a 4-byte id, then the value
        // bytes; for "abc" the length is 7 and the pair is 15 bytes.
        val pair = le(12 + value.length).putLong(4L + value.length).putInt(id).put(value.toByteArray()).array()
        // The size field counts everything after the first size field: the pairs, the second size
        // and the 16-byte magic, which comes to 39 for "abc".
        val size = pair.size + 8L + 16
        val block = le(8).putLong(size).array() + pair + le(8).putLong(size).array() + "APK Sig Block 42".toByteArray()
        val out = plain.copyOfRange(0, cdOffset) + block + plain.copyOfRange(cdOffset, plain.size)
        // The directory moved by the block's length (47 for "abc"), so the record must point to
        // its new start.
        ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN).putInt(out.size - 22 + 16, cdOffset + block.size)
        return out
    }

    private fun read(bytes: ByteArray): String? {
        val file = File.createTempFile("apk", ".apk").apply { deleteOnExit(); writeBytes(bytes) }
        return RandomAccessFile(file, "r").use { ChannelReader.readChannelHash(it.channel) }
    }

    @Test
    fun channelComesFromTheSigningBlockEntryOnly() {
        // 0x881155ff is above Int.MAX_VALUE, so toInt() keeps its bits as a negative Int.
        assertEquals("abc", read(signed(0x881155ff.toInt(), "abc")))
        assertNull(read(signed(0x7109871a, "v2-signature")))
        assertNull(read(zip()))
        assertNull(read("not a zip at all, just some bytes".toByteArray()))
    }
}
