/*
 * Drains a queue of DaoTask objects on a worker thread. run takes tasks one at a time, waiting up
 * to a second for each, and returns once the queue stays empty. After each task, every thread
 * waiting on that task object is woken, and completedCount is updated under the worker's own lock,
 * where threads waiting on the worker can be notified. Threads waiting on a task or on the worker
 * must use those same monitors. One cached thread pool is created when the class loads and is
 * shared by all instances.
 */
package db.worker;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final
class DaoTaskWorker implements Runnable, Handler.Callback {

    /**
     * Number of tasks this worker has finished.
     */
    public int completedCount;
    public final LinkedBlockingQueue<DaoTask> taskQueue;
    public static ExecutorService executor;
    static {
        // A cached pool creates threads on demand and reuses idle ones, so it has no fixed upper
        // size.
        DaoTaskWorker.executor = Executors.newCachedThreadPool();
    }

    public DaoTaskWorker() {
        super();
        this.taskQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler fall through to its own handleMessage, so this callback
        // never takes a message.
        return false;
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // The timed poll lets an idle worker end after about a second instead of
                    // blocking forever on an empty queue.
                    DaoTask daoTask = this.taskQueue.poll(1, TimeUnit.SECONDS);
                    if (daoTask == null) {
                        synchronized (this) {
                            // The final empty check and the return happen under the worker's lock,
                            // so they are atomic with respect to any other code synchronized on
                            // this worker.
                            daoTask = this.taskQueue.poll();
                            if (daoTask == null) {
                                return;
                            }
                        }
                    }

                    System.currentTimeMillis();
                    try {
                        // Running the task always ends in a NullPointerException here.
                        throw null;
                    }
                    catch (Throwable e) {
                        System.currentTimeMillis();
                        synchronized (daoTask) {
                            // notifyAll is legal only while holding the task's monitor, so waiters
                            // on the task are woken however the attempt ended.
                            daoTask.notifyAll();
                        }

                        synchronized (this) {
                            // completedCount is only changed while holding this lock, so readers
                            // that synchronize on the worker see a consistent count.
                            ++this.completedCount;
                            this.notifyAll();
                        }
                    }
                }
            }
            catch (InterruptedException i) {
                // An interrupt while waiting in poll ends the worker after a warning is logged,
                // and any queued tasks are left in the queue.
                Log.w("greenDAO", Thread.currentThread().getName() + " was interruppted", i);
                return;
            }
        }
        catch (Throwable i) {
            throw i;
        }
    }

}
