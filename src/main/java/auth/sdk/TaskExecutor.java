/*
 * Runs submitted Runnables on a cached thread pool, reached through a lazily created singleton.
 */
package auth.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/***
 * 任务执行者
 */
public final class TaskExecutor {

    public volatile static TaskExecutor instance;
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public TaskExecutor() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Uses double-checked locking. The volatile field lets other threads see the instance only
     * after it is fully constructed.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * submit wraps the task in a Future that is not kept, so any exception the runnable throws
     * stays in that Future.
     */
    public void execute(Runnable runnable) {
        executor.submit(runnable);
    }
}
