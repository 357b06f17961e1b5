// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava3:rxandroid, R8 name).
package pf;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    /** mainThread(). */
    public static Scheduler c() {
        return AndroidSchedulers.mainThread();
    }
}
