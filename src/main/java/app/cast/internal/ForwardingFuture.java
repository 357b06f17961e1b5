/*
 * Future whose methods all forward to the delegate of a ListenableFutureWrapper, reached by
 * casting this. toString reports the delegate's own string.
 */
package app.cast.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture implements Future {
    /**
     * Because of this cast, ListenableFutureWrapper and its subclasses are the only concrete types
     * that can use these methods; any other subclass gets a ClassCastException from every method
     * here.
     */
    public final String delegateDescription() {
        return ((ListenableFutureWrapper) this).delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return ((ListenableFutureWrapper) this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return ((ListenableFutureWrapper) this).delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return ((ListenableFutureWrapper) this).delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return ((ListenableFutureWrapper) this).delegate.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Timeout, interruption and execution failures all come from the delegate's own get.
        return ((ListenableFutureWrapper) this).delegate.get(timeout, timeUnit);
    }

    @Override
    public final String toString() {
        return delegateDescription();
    }
}
