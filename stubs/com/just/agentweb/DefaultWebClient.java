// Stand-in for AgentWeb's DefaultWebClient options (io.github.justson:agentweb-core, not on Maven Central).
package com.just.agentweb;

public final class DefaultWebClient {
    /** How a link to another app is opened: at once, after asking, or not at all. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
