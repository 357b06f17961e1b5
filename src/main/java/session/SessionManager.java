package session;

import java.util.UUID;

/** Id of the current app session (one process run), attached to recorded events. */
public final class SessionManager {

    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getSessionId() {
        return SESSION_ID;
    }
}
