/*
 * Lazily creates one shared set of thread pools from the same thread factory: a fixed pool of 15
 * workers for fire-and-forget tasks, a 5-thread scheduler for delayed and repeating tasks, and a
 * single-thread executor. getInstance uses double-checked locking on the volatile instance field.
 * shutdownAll stops every pool and clears that field, so the next getInstance call builds fresh
 * pools, while a caller still holding the old manager has its execute calls ignored.
 */
package com.geetest.onelogin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorManager {
    private static volatile ExecutorManager instance;
    private final ThreadPoolExecutor workerPool;
    private final ScheduledExecutorService scheduledPool;
    private final ExecutorService singlePool;

    private ExecutorManager() {
        Logger.debug("new ThreadPoolExecutor");
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue();
        // Core and maximum size are equal and the queue is unbounded, so at most 15 tasks run at
        // once and extra tasks wait in the queue rather than being rejected; rejection comes only
        // once the pool is shut down.
        this.workerPool = new ThreadPoolExecutor(15, 15, 0L, TimeUnit.MILLISECONDS, queue, OneLoginThreads.getThreadFactory());
        this.scheduledPool = Executors.newScheduledThreadPool(5, OneLoginThreads.getThreadFactory());
        this.singlePool = Executors.newSingleThreadExecutor(OneLoginThreads.getThreadFactory());
    }

    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized(ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }

        return instance;
    }

    public void execute(Runnable command) {
        Logger.debug("mExecutor.execute(runnable);");

        try {
            // On a shut-down pool this is a silent no-op; the catch covers a shutdown that lands
            // between this check and execute.
            if (!this.workerPool.isShutdown()) {
                this.workerPool.execute(command);
            }
        } catch (RejectedExecutionException e) {
            Logger.debug("RejectedExecutionException" + e.getMessage());
        }

    }

    public ScheduledFuture scheduleWithDelay(Runnable command, long delay, long period, TimeUnit unit) {
        // The delay is counted from the end of one run to the start of the next. After shutdownAll
        // the scheduler rejects new tasks with an exception that is not caught here.
        return this.scheduledPool.scheduleWithFixedDelay(command, delay, period, unit);
    }

    public ScheduledFuture scheduleOnce(Runnable command, long delay, TimeUnit unit) {
        return this.scheduledPool.schedule(command, delay, unit);
    }

    public void shutdownAll() {
        if (!this.workerPool.isShutdown()) {
            // shutdown, not shutdownNow, so queued and running tasks finish instead of being
            // interrupted.
            this.workerPool.shutdown();
        }

        if (!this.scheduledPool.isShutdown()) {
            this.scheduledPool.shutdown();
        }

        if (!this.singlePool.isShutdown()) {
            this.singlePool.shutdown();
        }

        instance = null;
    }
}
