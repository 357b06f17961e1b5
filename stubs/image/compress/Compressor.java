// Stand-in for Luban's entry class and builder (top.zibin:Luban, renamed): runs CompressTask for each input on a
// worker thread, writes each result to the cache dir (ImageCompressor) and reports start, success and error on the main thread.
package image.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Compressor implements Handler.Callback {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final CompressBuilder builder;

    public Compressor(CompressBuilder builder) {
        this.builder = builder;
    }

    public File compressFile(Context context, ImageSource source) throws IOException {
        String path = source.getPath();
        if (builder.filter != null && !builder.filter.accept(path)) return new File(path);
        File file = new File(path);
        if (builder.threshold > 0 && file.isFile() && file.length() <= (long) builder.threshold << 10) return file;
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = builder.renamer != null ? builder.renamer.generateFileName(path) : null;
        File out = new File(dir, name == null || name.isEmpty() ? System.currentTimeMillis() + "_" + source.getIndex() + ".jpg" : name);
        return new ImageCompressor(source, out).compress();
    }

    @Override
    public boolean handleMessage(Message msg) {
        CompressResultCallback listener = builder.listener;
        if (listener == null) return false;
        if (msg.what == 1) listener.onStart();
        else if (msg.what == 0) listener.onSuccess((File) msg.obj, msg.getData().getString("source"));
        else listener.onError(msg.getData().getString("source"));
        return true;
    }

    public static final class CompressBuilder {
        public final Context context;
        public final List<ImageSource> inputs = new ArrayList<>();
        /** files up to this many KB are passed on as they are */
        public int threshold = 100;
        public CompressFilter filter;
        public CompressNameGenerator renamer;
        public CompressResultCallback listener;

        public CompressBuilder(Context context) {
            this.context = context;
        }

        public CompressBuilder load(List<Uri> uris) {
            for (Uri uri : uris) inputs.add(new UriImageSource(this, uri, inputs.size()));
            return this;
        }

        public void launch() {
            Compressor compressor = new Compressor(this);
            for (ImageSource source : inputs) EXECUTOR.execute(new CompressTask(compressor, context, source));
        }
    }
}
