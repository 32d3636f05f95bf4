/*
 * Builds a new WorkScheduler on each get call by pulling each dependency from its own provider.
 * Java evaluates the arguments left to right, so the providers are queried in this order:
 * executor, store, time source, config, metrics.
 */
package app.scheduling;

import app.config.SchedulingConfig;
import app.control.Controller;
import app.storage.Store;
import bi.b_2;
import error.Metrics;
import yp.a_2;

import java.util.concurrent.Executor;

public final class WorkSchedulerProvider implements b_2 {
    public final a_2 executorProvider;
    public final a_2 storeProvider;
    /**
     * Its get must return a Controller, so this ServiceProvider has to be built with kind 0. Any
     * other kind returns a FetchRewardDetailContinuation, and the cast in get throws
     * ClassCastException.
     */
    public final ServiceProvider timeSourceProvider;
    public final a_2 configProvider;
    public final a_2 metricsProvider;

    public WorkSchedulerProvider(a_2 executorProvider, a_2 storeProvider, ServiceProvider timeSourceProvider, a_2 configProvider, a_2 metricsProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.configProvider = configProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        return new WorkScheduler((Executor) this.executorProvider.get(),
                (Store) this.storeProvider.get(),
                (Controller) this.timeSourceProvider.get(),
                (SchedulingConfig) this.configProvider.get(),
                (Metrics) this.metricsProvider.get());
    }
}
