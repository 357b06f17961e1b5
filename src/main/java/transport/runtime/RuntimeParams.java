/*
 * Immutable holder for the executor, event store, result callback and wall clock it is given;
 * every field is final and set once, with no null checks.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import store.EventStore;
import time.WallClock;

public final class RuntimeParams {
    public final Executor executor;
    public final EventStore eventStore;
    public final ResultCallback callback;
    public final WallClock clock;

    public RuntimeParams(Executor executor, EventStore eventStore, ResultCallback callback, WallClock clock) {
        super();
        this.executor = executor;
        this.eventStore = eventStore;
        this.callback = callback;
        this.clock = clock;
    }
}
