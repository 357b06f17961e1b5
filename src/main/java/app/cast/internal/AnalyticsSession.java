/*
 * Mutable holder of per-session analytics values, read and written through its public fields; the
 * constructor sets only the started flag, and other fields keep Java defaults except
 * creationTimeMillis and sessionType.
 */
package app.cast.internal;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import castlog.CastLogger;

@MainThread
public final class AnalyticsSession {
    public static final CastLogger LOGGER = new CastLogger("ApplicationAnalyticsSession");
    public static long defaultCreationTimeMillis = System.currentTimeMillis();
    public String sessionId;
    @Nullable
    public String clientSessionId;
    public String applicationId;
    public int analyticsSessionId;
    public String receiverVersion;
    public boolean appBackgrounded;
    public int resumeReason;
    /**
     * Copied from the static defaultCreationTimeMillis when each instance is built, so instances
     * get the class-load time unless that public static is reassigned first.
     */
    public long creationTimeMillis = AnalyticsSession.defaultCreationTimeMillis;
    public int sessionType = 1;
    public boolean sessionStarted;

    public AnalyticsSession(boolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }
}
