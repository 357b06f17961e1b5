// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3:rxjava) under a renamed package.
package rxfunc;

public interface ThrowingConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
