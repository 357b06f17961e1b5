/*
 * Small byte helpers: a prefix copy, conversions between an int and four little-endian bytes, and hex text.
 */
package app.crypto;

public final class ByteUtil {
    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    public static final int ZERO = 0;

    public static void copyBytes(byte[] src, int srcIndex, int length, byte[] dest) {
        for (int i = 0; i < length; i++) {
            // Writes into dest from index 0. dest needs at least length bytes and src at least
            // srcIndex + length, or an index exception is thrown.
            dest[ZERO + i] = src[srcIndex + i];
        }
    }

    public static byte[] intToBytes(int value) {
        // Little-endian: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, and bytesToInt reverses that
        // order.
        return new byte[]{(byte) (value & 255), (byte) ((value >> 8) & 255), (byte) ((value >> 16) & 255), (byte) ((value >> 24) & 255)};
    }

    public static int bytesToInt(byte[] bytes) {
        return (bytes[0] & 255) | (((bytes[3] & 255) << 24) + ((bytes[2] & 255) << 16) + ((bytes[1] & 255) << 8));
    }

    /** Upper-case hex, two characters a byte. */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_CHARS[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = HEX_CHARS[bytes[i] & 15];
        }
        return new String(out);
    }

    public static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
