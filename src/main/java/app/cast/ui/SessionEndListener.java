/*
 * Session listener for the expanded controller that closes the activity once a session has ended;
 * every other lifecycle callback does nothing beyond casting its argument. Each method casts the
 * BaseSession to CastingSession and discards the result, so all callbacks expect a CastingSession
 * and throw ClassCastException for any other subclass. A null session passes the cast, since
 * casting null never throws.
 */
package app.cast.ui;

import app.session.BaseSession;
import app.session.CastingSession;
import app.session.SessionEventListener;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class SessionEndListener implements SessionEventListener {
    public final ExpandedControllerActivity activity;

    public SessionEndListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionEnded(BaseSession castSession, int error) {
        // The cast runs before finish(), so a session of another type throws here and the activity
        // stays open.
        CastingSession castSession2 = (CastingSession) castSession;
        // The error value is ignored: whatever it is, the activity is finished.
        this.activity.finish();
    }

    @Override // app.session.SessionEventListener
    public final void onSessionEnding(BaseSession castSession) {
        // Ending, as opposed to ended, leaves the activity open; only onSessionEnded closes it.
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionResumeFailed(BaseSession castSession, int error) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionResumed(BaseSession castSession, boolean wasSuspended) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionResuming(BaseSession castSession, String sessionId) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionStartFailed(BaseSession castSession, int error) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionStarted(BaseSession castSession, String sessionId) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionStarting(BaseSession castSession) {
        CastingSession castSession2 = (CastingSession) castSession;
    }

    @Override // app.session.SessionEventListener
    public final void onSessionSuspended(BaseSession castSession, int reason) {
        // Suspension is ignored as well, so the controller stays visible until the session
        // actually ends.
        CastingSession castSession2 = (CastingSession) castSession;
    }
}
