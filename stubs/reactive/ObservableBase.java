// Stand-in for RxJava 3's Observable (io.reactivex.rxjava3:rxjava) under a renamed package, as the login countdown uses it.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import java.util.concurrent.TimeUnit;

public abstract class ObservableBase<T> implements ObservableSource<T> {
    public static ObservableInterval interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return new ObservableInterval(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    public final ObservableBase<T> observeOn(Scheduler scheduler) {
        Observable<T> observed = Observable.wrap(this).observeOn(scheduler);
        return new ObservableBase<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                observed.subscribe(observer);
            }
        };
    }
}
