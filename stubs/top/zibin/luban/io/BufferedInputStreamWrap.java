// Stand-in for Luban's BufferedInputStreamWrap (top.zibin.luban): a buffered stream that can go back to its start, on a pooled buffer.
package top.zibin.luban.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import yg.Trimmer;

public class BufferedInputStreamWrap extends BufferedInputStream {
    private final Trimmer pool;

    public BufferedInputStreamWrap(InputStream in, Trimmer pool) {
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
        mark(Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) pool.put(buffer);
    }
}
