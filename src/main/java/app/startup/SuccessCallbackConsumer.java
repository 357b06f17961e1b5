/*
 * Consumer that ignores the value it receives and, when a listener was given, calls its onSuccess.
 */
package app.startup;

import result.SuccessListener;

public final class SuccessCallbackConsumer implements jd.b_2<Object> {

        public final SuccessListener callback;

        public SuccessCallbackConsumer(SuccessListener callback) {
            this.callback = callback;
        }

        @Override
        public final void accept(Object it) throws Throwable {
            if (callback != null) {
                // Always passes null, so the listener learns only that the call succeeded.
                callback.onSuccess(null);
            }
        }
}
