// Stand-in for RxJava 3's Observable (io.reactivex.rxjava3:rxjava, R8 name; members under R8 names): an Observable over a source.
package qf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class c<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public c(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** fromCallable(callable). */
    public static <T> c<T> k(Callable<? extends T> callable) {
        return new c<>(Observable.fromCallable(callable));
    }

    /** interval(initialDelay, period, unit). */
    public static c<Long> l(long initialDelay, long period, TimeUnit unit) {
        return new c<>(Observable.interval(initialDelay, period, unit));
    }

    /** compose(transformer). */
    public <R> c<R> e(ObservableTransformer<? super T, ? extends R> transformer) {
        return new c<>(compose(transformer));
    }

    /** observeOn(scheduler). */
    public c<T> q(Scheduler scheduler) {
        return new c<>(observeOn(scheduler));
    }

    /** subscribeOn(scheduler). */
    public c<T> x(Scheduler scheduler) {
        return new c<>(subscribeOn(scheduler));
    }

    /** timeout(timeout, unit). */
    public c<T> z(long timeout, TimeUnit unit) {
        return new c<>(timeout(timeout, unit));
    }

    /** subscribe(onNext). */
    public rf.b_2 t(Consumer<? super T> onNext) {
        return u(onNext, Functions.ON_ERROR_MISSING);
    }

    /** subscribe(onNext, onError). */
    public rf.b_2 u(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        subscribe(observer);
        return new rf.b_2() {
            @Override
            public void dispose() {
                observer.dispose();
            }

            @Override
            public boolean isDisposed() {
                return observer.isDisposed();
            }
        };
    }
}
