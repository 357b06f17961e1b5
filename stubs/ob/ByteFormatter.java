// Stand-in for a renamed byte formatter (library unknown): the bytes from an offset as hex.
package ob;

public final class ByteFormatter {
    public static String format(int offset, byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < bytes.length; i++) sb.append(String.format("%02x", bytes[i] & 0xff));
        return sb.toString();
    }
}
