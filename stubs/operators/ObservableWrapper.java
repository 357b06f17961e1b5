// Stand-in for RxJava 3's ObservableHide (io.reactivex.rxjava3:rxjava) under a renamed package: the source, hidden behind a new identity.
package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import reactive.ObservableBase;

public final class ObservableWrapper<T> extends ObservableBase<T> {
    private final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
