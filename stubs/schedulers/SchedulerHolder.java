// Stand-in for RxJava 3's default interval scheduler (io.reactivex.rxjava3:rxjava) under a renamed package.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerHolder {
    public static final Scheduler DEFAULT = Schedulers.computation();
}
