// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava3:rxandroid) under a renamed package.
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerUtils {
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
