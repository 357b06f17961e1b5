/*
 * Carries a sequence id and, when run on whichever thread executes it, passes that id to the
 * castListener of the session reached through the given CastRequestData.
 */
package app.cast;

public final class CallbackRunnable implements Runnable {
    public final CastRequestData owner;
    public final int sequenceId;

    @Override
    public final void run() {
        CastRequestData requestData = this.owner;
        int code = this.sequenceId;
        requestData.session.castListener.dispatch(code);
    }

    public CallbackRunnable(CastRequestData owner, int sequenceId) {
        this.owner = owner;
        this.sequenceId = sequenceId;
    }
}
