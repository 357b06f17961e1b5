/*
 * Contract for reporting that a TransportContext finished, with an int reason and, in the second
 * form, a retry flag.
 */
package transport.runtime;

import event.TransportContext;

public interface ResultCallback {
    void notifyComplete(TransportContext event, int reason);

    void notifyCompleteWithRetry(TransportContext event, int reason, boolean shouldRetry);
}
