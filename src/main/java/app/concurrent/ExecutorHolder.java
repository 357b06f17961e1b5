/*
 * Holds an Executor in a per-instance field, together with a static ExecutorService and lock
 * object that every instance shares.
 */
package app.concurrent;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder<T> {
    public ExecutorHolder(
            BaseBinderAdapter.ItemCallback itemCallback
    ) {
        super();
    }

    public Executor executor;
    public static ExecutorService executorService;
    public static final Object lock = new Object();

}
