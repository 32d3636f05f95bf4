/*
 * Worker thread that takes the next entry while holding SignalResponse.lock and then processes
 * that entry after releasing the lock. Its only normal exit is when the entry taken is
 * SignalResponse.head: it clears head and returns. An InterruptedException does not end the
 * thread; it restarts the waiting loop.
 */
package io.bytes2;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    SignalResponse.instance().getClass();
                    ReentrantLock reentrantLock = SignalResponse.lock;
                    reentrantLock.lock();
                    SignalResponse segmentPool;
                    try {
                        SignalResponse.instance().getClass();
                        segmentPool = SegmentPool.take();
                        // This is an identity comparison. When it matches, head is cleared under
                        // the lock and the method returns, and the finally block still releases
                        // the lock.
                        if (segmentPool == SignalResponse.head) {
                            SignalResponse.head = null;
                            return;
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        // The lock is released before processing, so it is not held while an entry
                        // runs.
                        reentrantLock.unlock();
                    }
                    // A null result skips processing, and the loop takes again.
                    if (segmentPool != null) {
                        segmentPool.process();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
