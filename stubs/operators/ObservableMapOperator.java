// Stand-in for RxJava 3's ObservableMap (io.reactivex.rxjava3:rxjava) under a renamed package.
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import reactive.ObservableBase;

public final class ObservableMapOperator<T, U> extends ObservableBase<U> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends U> mapper;

    public ObservableMapOperator(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
