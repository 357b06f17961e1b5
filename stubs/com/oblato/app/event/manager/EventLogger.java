// Stand-in for the app's missing analytics event hook (EventLogger): the event name goes to the app log only,
// no analytics service is reached.
package com.oblato.app.event.manager;

import logger.AppLogger;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        AppLogger.log("event: " + event, "EventLogger");
    }
}
