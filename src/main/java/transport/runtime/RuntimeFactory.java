/*
 * Builds a TransportRuntime by taking one value from each of nine held sources and passing them to
 * its constructor in a fixed order. Seven sources come from the constructor. The two UptimeClock
 * fields are always bound to shared singleton instances, so callers cannot substitute them. Every
 * get() call creates a new TransportRuntime and calls each source's get() again, so whether the
 * parts are shared depends on those sources.
 */
package transport.runtime;

import android.content.Context;

import java.util.concurrent.Executor;

import backend.TransportConfig;
import clock.MonotonicClocks;
import clock.UptimeClock;
import clock.UptimeClocks;
import modules.RuntimeModule_TransportInternalCallbackFactory;
import store.EventStore;
import store.SchedulerConfig;
import time.WallClock;

public final class RuntimeFactory implements v5.b_2 {
    public final wd.a_2<Context> contextProvider;
    public final wd.a_2<TransportConfig> configProvider;
    public final wd.a_2<EventStore> storeProvider;
    public final wd.a_2<ResultCallback> callbackProvider;
    public final wd.a_2<Executor> executorProvider;
    public final wd.a_2<WallClock> clockProvider;
    /**
     * Both clock fields have type UptimeClock, so only their argument position in get() tells them
     * apart; swapping the two would compile and silently swap the runtime's clocks.
     */
    public final wd.a_2<UptimeClock> monotonicClock;
    public final wd.a_2<UptimeClock> uptimeClock;
    public final wd.a_2<SchedulerConfig> schedulerProvider;

    @Override
    public TransportRuntime get() {
        return new TransportRuntime(
                contextProvider.get(),
                configProvider.get(),
                storeProvider.get(),
                callbackProvider.get(),
                executorProvider.get(),
                clockProvider.get(),
                monotonicClock.get(),
                uptimeClock.get(),
                schedulerProvider.get());
    }

    // The two clock providers are fixed shared instances; the rest are passed in.
    public RuntimeFactory(wd.a_2 contextProvider, wd.a_2 configProvider, wd.a_2 storeProvider, RuntimeModule_TransportInternalCallbackFactory callbackProvider, wd.a_2 executorProvider, wd.a_2 clockProvider, wd.a_2 schedulerProvider) {
        super();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.callbackProvider = callbackProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.monotonicClock = MonotonicClocks.InstanceHolder.INSTANCE;
        this.uptimeClock = UptimeClocks.InstanceHolder.INSTANCE;
        this.schedulerProvider = schedulerProvider;
    }

}
