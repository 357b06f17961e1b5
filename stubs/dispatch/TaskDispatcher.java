// Stand-in for the Qiniu upload SDK's task queue (renamed dispatch.*): runs upload tasks on background threads.
package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void enqueue(Runnable task) {
        EXECUTOR.execute(task);
    }
}
