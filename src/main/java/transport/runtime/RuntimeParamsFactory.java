/*
 * Produces RuntimeParams from four held sources. Each call to get() calls every source's get()
 * again, so each call yields a new RuntimeParams holding whatever those sources return at that
 * moment.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import modules.RuntimeModule_TransportInternalCallbackFactory;
import store.EventStore;
import time.WallClock;

public final class RuntimeParamsFactory implements v5.b_2 {
    public final wd.a_2<Executor> executorProvider;
    public final wd.a_2<EventStore> eventStoreProvider;
    public final wd.a_2<ResultCallback> callbackProvider;
    public final wd.a_2<WallClock> clockProvider;

    public RuntimeParamsFactory(wd.a_2 executorProvider, wd.a_2 eventStoreProvider, RuntimeModule_TransportInternalCallbackFactory callbackProvider, wd.a_2 clockProvider) {
        super();
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.callbackProvider = callbackProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public RuntimeParams get() {
        // Arguments follow the RuntimeParams constructor order: executor, store, callback, clock.
        return new RuntimeParams(executorProvider.get(), eventStoreProvider.get(), callbackProvider.get(), clockProvider.get());
    }
}
