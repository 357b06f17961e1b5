// Stand-in for Luban's Checker (top.zibin.luban): JPEG signature, whole-stream read, EXIF integer packing.
package top.zibin.luban;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class Checker {
    public static final Checker SINGLE = new Checker();

    /** The JPEG signature FF D8 FF. */
    public final byte[] a = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    /** toByteArray(stream): everything left in the stream; empty on a read error or a null stream. */
    public static byte[] d(InputStream is) {
        if (is == null) return new byte[0];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        try {
            for (int read; (read = is.read(data, 0, data.length)) != -1; ) buffer.write(data, 0, read);
        } catch (Exception e) {
            return new byte[0];
        }
        return buffer.toByteArray();
    }

    /** pack(bytes, offset, length, littleEndian): the unsigned integer those bytes spell. */
    public static int b(byte[] bytes, int offset, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }
}
