/*
 * Builds one of two scheduling objects, chosen by kind. Kind 0 builds a Controller from a context,
 * a scheduling config and the policies from the delegate. Any other kind builds a
 * FetchRewardDetailContinuation from a scheduler, a delay scheduler and controller options. The
 * three provider fields are cast to different concrete types depending on kind. Each get call
 * builds a new instance.
 */
package app.scheduling;

import android.content.Context;

import app.account.StageEnvConfig;
import app.analytics2.AnalyticsTracker;
import app.config.SchedulingConfig;
import app.control.Controller;
import app.control.ControllerOptions;
import app.rewards.FetchRewardDetailContinuation;
import app.tasks2.ControllerOptionsProvider;
import app.tasks2.DelayScheduler;
import app.tasks2.SignalResponse;
import app.tasks2.TaskPolicies;

import yp.a_2;

import bi.b_2;

public final class ServiceProvider implements b_2 {
    public final int kind;
    public final a_2 contextProvider;
    public final a_2 dataProvider;
    public final b_2 delegate;

    public ServiceProvider(a_2 contextProvider, a_2 dataProvider, b_2 delegate, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0, the delegate must be a SchedulingConfigProvider, or the cast throws
                // ClassCastException.
                return new Controller((Context) this.contextProvider.get(), (SchedulingConfig) this.dataProvider.get(), (TaskPolicies) ((SchedulingConfigProvider) this.delegate).get(), 13);
            default:
                // In this branch the three providers must be a WorkSchedulerProvider, a
                // SignalResponse and a ControllerOptionsProvider, in that order. Passing other
                // types throws ClassCastException.
                return new FetchRewardDetailContinuation(new AnalyticsTracker(11),
                        new StageEnvConfig(10),
                        (Scheduler) ((WorkSchedulerProvider) this.contextProvider).get(),
                        (DelayScheduler) ((SignalResponse) this.dataProvider).get(),
                        (ControllerOptions) ((ControllerOptionsProvider) this.delegate).get());
        }
    }
}
