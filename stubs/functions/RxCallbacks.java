// Stand-in for RxJava 3's Functions.ON_ERROR_MISSING (io.reactivex.rxjava3:rxjava) under a renamed package.
package functions;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxCallbacks {
    public static final Consumer<Throwable> ERROR_CONSUMER = Functions.ON_ERROR_MISSING;
}
