// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3:rxjava, R8 name).
package tf;

public interface d_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
