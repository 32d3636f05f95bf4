/*
 * Ties a job to a lifecycle, so that onDestroy cancels the job with no cause. The stored lifecycle
 * is not used in the shown code. An observer added to GlobalLifecycle never gets onDestroy, so its
 * job would not be cancelled this way.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import xq.i1_2;

public final class LifecycleJobCanceller implements androidx.lifecycle.DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public final i1_2 job;

    public LifecycleJobCanceller(Lifecycle lifecycle, i1_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleowner) {
        this.job.cancel(null);
    }
}
