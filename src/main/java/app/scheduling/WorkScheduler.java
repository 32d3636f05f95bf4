/*
 * Holds the five collaborators used for scheduling work: an executor, a store, a Controller used
 * as the time source, the scheduling config and metrics. The constructor only stores them and has
 * no other logic.
 */
package app.scheduling;

import app.config.SchedulingConfig;
import app.control.Controller;
import app.rewards.FetchRewardDetailContinuation;
import app.storage.Store;
import error.Metrics;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class WorkScheduler implements Scheduler {
    /**
     * The logger is named after FetchRewardDetailContinuation, not this class, so its records
     * appear under that class name.
     */
    public static final Logger logger = Logger.getLogger(FetchRewardDetailContinuation.class.getName());
    public final Executor executor;
    public final Store store;
    public final Controller timeSource;
    public final SchedulingConfig config;
    public final Metrics metrics;

    public WorkScheduler(
            Executor executor,
            Store store,
            Controller timeSource,
            SchedulingConfig config,
            Metrics metrics) {
        this.executor = executor;
        this.store = store;
        this.timeSource = timeSource;
        this.config = config;
        this.metrics = metrics;
    }
}
