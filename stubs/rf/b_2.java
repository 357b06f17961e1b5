// Stand-in for RxJava 3's Disposable (io.reactivex.rxjava3:rxjava, R8 name); b() is isDisposed().
package rf;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
    default boolean b() {
        return isDisposed();
    }
}
