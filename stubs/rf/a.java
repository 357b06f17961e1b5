// Stand-in for RxJava 3's CompositeDisposable (io.reactivex.rxjava3:rxjava, R8 name), handing on to it.
package rf;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a implements b_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add(disposable). */
    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** dispose(). */
    public void e() {
        disposables.dispose();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
