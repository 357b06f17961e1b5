/*
 * Wraps a future as a ListenableFuture. The constructor stores it as delegate, ForwardingFuture
 * forwards the Future methods to it, and addListener forwards listener registration.
 */
package app.cast.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ListenableFutureWrapper extends ForwardingFuture implements ListenableFuture {
    public final ListenableFuture delegate;

    public ListenableFutureWrapper(com.google.android.gms.internal.cast.k_2 future) {
        this.delegate = future;
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}
