/*
 * Runs one compression on a worker thread and reports each stage through the compressor's Handler.
 * On success, the result message carries the output File in obj. Both the success and the failure
 * messages carry the source index in arg1 and the source path under the "source" key, so a
 * listener can match results to inputs even when several tasks run at once.
 */
package image.compress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

public final class CompressTask implements Runnable {
    public final Compressor compressor;
    public final ImageSource source;
    public final Context context;

    public CompressTask(Compressor compressor, Context context, ImageSource source) {
        this.compressor = compressor;
        this.context = context;
        this.source = source;
    }

    // Message codes: 1 started, 0 finished with the output file, 2 failed.
    @Override
    public void run() {
        try {
            Handler handler = compressor.handler;
            handler.sendMessage(handler.obtainMessage(1));
            File outFile;
            try {
                outFile = compressor.compressFile(context, source);
            } finally {
                // close runs whether or not compressFile throws, releasing cached streams before
                // any result is posted; getIndex and getPath still work afterwards, since the
                // shown sources read only fields.
                source.close();
            }
            Message message = compressor.handler.obtainMessage(0);
            message.arg1 = source.getIndex();
            message.obj = outFile;
            Bundle b = new Bundle();
            b.putString("source", source.getPath());
            message.setData(b);
            compressor.handler.sendMessage(message);
        } catch (Exception e) {
            // Failures in compressFile or close both land here; since the start message went out
            // first, listeners see code 1 followed by 0 or 2.
            Message message = compressor.handler.obtainMessage(2);
            message.arg1 = source.getIndex();
            Bundle b = new Bundle();
            b.putString("source", source.getPath());
            message.setData(b);
            compressor.handler.sendMessage(message);
        }
    }
}
