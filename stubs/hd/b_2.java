// Stand-in for RxJava 3's Observable (io.reactivex.rxjava3:rxjava) under another R8 name: an Observable over a source.
package hd;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public b_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(observer). */
    public void b(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** observeOn(scheduler). */
    public b_2<T> d(Scheduler scheduler) {
        return new b_2<>(observeOn(scheduler));
    }
}
