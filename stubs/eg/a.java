// Stand-in for RxJava 3's Schedulers (io.reactivex.rxjava3:rxjava, R8 name).
package eg;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a {
    /** io(). */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
