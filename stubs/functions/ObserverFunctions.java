// Stand-in for RxJava 3's Functions (io.reactivex.rxjava3:rxjava) under a renamed package.
package functions;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ObserverFunctions {
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final Consumer<Throwable> ERROR_CONSUMER = Functions.ON_ERROR_MISSING;
}
