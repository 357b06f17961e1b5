// Stand-in for Glide's RequestFutureTarget (com.github.bumptech.glide:glide, R8 name): blocks get() until the load ends.
package p2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class d_2<R> implements Future<R>, Target<R>, RequestListener<R> {
    private R resource;
    private boolean done;
    private boolean cancelled;
    private Exception failure;

    @Override public void onLoadStarted(Drawable placeholder) {}
    @Override public void onLoadCleared(Drawable placeholder) {}

    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        if (!done) failed(new IllegalStateException("Load failed"));
    }

    @Override
    public synchronized boolean onLoadFailed(Exception e) {
        failed(e != null ? e : new IllegalStateException("Load failed"));
        return false;
    }

    private void failed(Exception e) {
        failure = e;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onResourceReady(R resource, Transition<? super R> transition) {
        onResourceReady(resource);
    }

    @Override
    public synchronized boolean onResourceReady(R resource) {
        this.resource = resource;
        done = true;
        notifyAll();
        return false;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) return false;
        cancelled = true;
        done = true;
        notifyAll();
        return true;
    }

    @Override public synchronized boolean isCancelled() { return cancelled; }
    @Override public synchronized boolean isDone() { return done; }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            return get(0, null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public synchronized R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = unit == null ? 0 : System.currentTimeMillis() + unit.toMillis(timeout);
        while (!done) {
            if (unit == null) wait();
            else {
                long left = end - System.currentTimeMillis();
                if (left <= 0) throw new TimeoutException();
                wait(left);
            }
        }
        if (cancelled) throw new java.util.concurrent.CancellationException();
        if (failure != null) throw new ExecutionException(failure);
        return resource;
    }
}
