// Stand-in for RxJava 3's Functions.ON_ERROR_MISSING (io.reactivex.rxjava3:rxjava) under a renamed package.
package functions;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class Callbacks {
    public interface ErrorCallback extends io.reactivex.rxjava3.functions.Consumer<Throwable> {
    }

    /** Hands the error to RxJavaPlugins as OnErrorNotImplementedException. */
    public static final ErrorCallback DEFAULT_ERROR = Functions.ON_ERROR_MISSING::accept;
}
