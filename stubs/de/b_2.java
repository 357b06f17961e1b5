// Stand-in for RxJava 3's Disposable (io.reactivex.rxjava3:rxjava) under another R8 name; d() is isDisposed().
package de;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
    default boolean d() {
        return isDisposed();
    }
}
