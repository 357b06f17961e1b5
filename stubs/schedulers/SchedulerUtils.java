// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava3:rxandroid) under a renamed package.
package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerUtils {
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** The scheduler results are observed on: the main thread. */
    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
