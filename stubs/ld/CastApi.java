// Stand-in for RxJava 3's Functions.ON_ERROR_MISSING (io.reactivex.rxjava3:rxjava) under a renamed class.
package ld;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class CastApi {
    public static final Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
}
