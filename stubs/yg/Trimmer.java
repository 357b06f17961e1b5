// Stand-in for Luban's byte-array pool (top.zibin.luban, R8-renamed package): buffers kept for reuse up to a size.
package yg;

import java.util.ArrayList;
import java.util.List;

public final class Trimmer {
    private final List<byte[]> arrays = new ArrayList<>();
    private int maxBytes = 4 * 1024 * 1024;
    private int bytes;

    /** An array of at least size bytes, a pooled one when there is one. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                byte[] array = arrays.remove(i);
                bytes -= array.length;
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.add(array);
        bytes += array.length;
        resize(maxBytes);
    }

    /** Drops the oldest arrays until the pool holds at most maxBytes. */
    public synchronized void resize(int maxBytes) {
        while (bytes > maxBytes && !arrays.isEmpty()) bytes -= arrays.remove(0).length;
        if (maxBytes > 0) this.maxBytes = maxBytes;
    }
}
