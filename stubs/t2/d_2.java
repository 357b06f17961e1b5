// Stand-in for Glide's Executors (com.github.bumptech.glide:glide, R8 name).
package t2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** mainThreadExecutor(). */
    public static final Executor a = MAIN::post;
    /** directExecutor(). */
    public static final Executor b = Runnable::run;
}
