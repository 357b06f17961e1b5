// Stand-in for RxJava 3's Functions (io.reactivex.rxjava3:rxjava, R8 name); d is ON_ERROR_MISSING.
package ld;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a_2 {
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;
}
