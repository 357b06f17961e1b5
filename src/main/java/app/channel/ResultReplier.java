/*
 * Subclasses pass in the MethodChannel.Result they must answer; sendReply is final, so every
 * subclass shares the same one-reply rule.
 */
package app.channel;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.d_2;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把 MethodChannel 的结果投递到主线程，且只投递一次。
 */
public abstract class ResultReplier {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newFixedThreadPool(8);

    public MethodChannel.Result result;
    public boolean replied;

    public ResultReplier(MethodChannel.Result result) {
        this.result = result;
    }

    /**
     * The first call sets replied and nulls result before posting, so any later call returns at
     * once and this object no longer holds the Result; the reply is queued on the main Looper
     * rather than run on the calling thread.
     */
    public final void sendReply(Serializable returnValue) {
        if (replied) return;
        replied = true;

        MethodChannel.Result pending = this.result;
        this.result = null;

        mainHandler.post(new d_2(4, pending, returnValue));
    }
}
