// Stand-in for Luban's stream cache (top.zibin.luban, R8-renamed package): one rewindable stream per source while a compression runs.
package yg;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.io.BufferedInputStreamWrap;

public final class StreamCache {
    private static final StreamCache INSTANCE = new StreamCache();

    public final Map<String, BufferedInputStreamWrap> wraps = new HashMap<>();
    public final List<String> keys = new ArrayList<>();
    public final Trimmer trimmer = new Trimmer();

    public static StreamCache getInstance() {
        return INSTANCE;
    }

    /** A new cached stream of the file; an unreadable file gives a stream that fails on read. */
    public BufferedInputStreamWrap createFileWrap(String path) {
        InputStream in;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            in = new InputStream() {
                @Override
                public int read() throws IOException {
                    throw e;
                }
            };
        }
        return register(path, in);
    }

    public BufferedInputStreamWrap createUriWrap(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return register(uri.toString(), in);
    }

    private synchronized BufferedInputStreamWrap register(String key, InputStream in) {
        BufferedInputStreamWrap wrap = new BufferedInputStreamWrap(in, trimmer);
        wraps.put(key, wrap);
        if (!keys.contains(key)) keys.add(key);
        return wrap;
    }
}
