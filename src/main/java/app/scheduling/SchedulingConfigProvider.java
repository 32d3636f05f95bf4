/*
 * Builds task policies: a map from event priority to task configuration, paired with an analytics
 * tracker. DEFAULT gets 30000 ms and one day with no flags. HIGHEST gets 1000 ms and one day with
 * no flags. VERY_LOW gets one day twice and requires the DEVICE_IDLE flag. Each get call builds a
 * new map and policy object.
 */
package app.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.analytics2.AnalyticsTracker;
import app.events.EventPriority;
import app.tasks2.TaskConfig;
import app.tasks2.TaskFlag;
import app.tasks2.TaskPolicies;

import bi.b_2;

public final class SchedulingConfigProvider implements b_2 {
    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(11);
        // Keyed by priority, so putting the same priority twice would keep only the later config
        // and leave a priority unconfigured.
        Map hashMap = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        } else {
            // TimeUnit.DAYS.toMillis(1L) is 86,400,000 ms.
            TaskConfig config = new TaskConfig(30000L, TimeUnit.DAYS.toMillis(1L), emptySet);
            hashMap.put(EventPriority.DEFAULT, config);
            if (emptySet == null) {
                throw new NullPointerException("Null flags");
            } else {
                TaskConfig config2 = new TaskConfig(1000L, TimeUnit.DAYS.toMillis(1L), emptySet);
                hashMap.put(EventPriority.HIGHEST, config2);
                if (emptySet == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    // The unmodifiable wrapper means the flag set can't be changed through this
                    // reference.
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(TaskFlag.DEVICE_IDLE)));
                    if (idleFlags == null) {
                        throw new NullPointerException("Null flags");
                    }
                    TaskConfig config3 = new TaskConfig(TimeUnit.DAYS.toMillis(1L), TimeUnit.DAYS.toMillis(1L), idleFlags);
                    hashMap.put(EventPriority.VERY_LOW, config3);
                    // The map must cover every EventPriority constant. With three entries and, for
                    // example, four constants, 3 < 4 throws before any policies are returned.
                    if (hashMap.keySet().size() < EventPriority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    } else {
                        new HashMap<>();
                        return new TaskPolicies(analyticsTracker, hashMap);
                    }
                }
            }
        }
    }
}
