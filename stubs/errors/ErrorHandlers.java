// Stand-in for RxJava 3's Functions.ON_ERROR_MISSING (io.reactivex.rxjava3:rxjava) under a renamed package.
package errors;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ErrorHandlers {
    public static final Consumer<Throwable> DEFAULT_ON_ERROR = Functions.ON_ERROR_MISSING;
}
