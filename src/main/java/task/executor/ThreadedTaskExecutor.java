/*
 * Holds a volatile Handler field, a lock object and a fixed pool of four worker threads built by
 * WorkerThreadFactory. Its static createHandler returns an asynchronous Handler for a Looper when
 * the platform allows it.
 */
package task.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.card.TextSizes;
import app.compat.HandlerCompat;

public final class ThreadedTaskExecutor extends TextSizes {
    /**
     * Because the field is volatile, a Handler written by one thread is visible to the others
     * without locking.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();


    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        // Older releases: build an async handler through the three-argument constructor by reflection.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
    /**
     * The pool has four threads; tasks submitted beyond that wait in the executor's queue until a
     * thread is free.
     */
    public final ExecutorService workerPool = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
}
