// Stand-in for RxJava 3's Functions.ON_ERROR_MISSING (io.reactivex.rxjava3:rxjava) under a renamed package.
package functions;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class RxErrorHandler {
    /** Hands the error to RxJavaPlugins as OnErrorNotImplementedException. */
    public static final class OnErrorConsumer implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) throws Throwable {
            Functions.ON_ERROR_MISSING.accept(throwable);
        }
    }

    public static final OnErrorConsumer ON_ERROR = new OnErrorConsumer();
}
