// Stand-in for an R8-merged lambda class (the app's shrunk build): the SMS-code countdown, ticks to seconds left.
package android.support.v4.media;

import io.reactivex.rxjava3.functions.Function;

public final class f_2 implements Function<Long, Long> {
    @Override
    public Long apply(Long tick) {
        return 59L - tick;
    }
}
