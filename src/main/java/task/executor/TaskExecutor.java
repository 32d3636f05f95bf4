/*
 * Lazily created, process-wide singleton. It owns a ThreadedTaskExecutor as its fallbackExecutor
 * and shares one static Limiter built with 2.
 */
package task.executor;

import app.card.TextSizes;
import app.limits.Limiter;

public final class TaskExecutor extends TextSizes {
    public static final Limiter limiter = new Limiter(2);
    public static volatile TaskExecutor instance;
    public final ThreadedTaskExecutor fallbackExecutor = new ThreadedTaskExecutor();

    /**
     * Double-checked locking: the volatile field lets later calls return without locking, and the
     * second null check stops two racing threads from both constructing an instance.
     */
    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }
}
