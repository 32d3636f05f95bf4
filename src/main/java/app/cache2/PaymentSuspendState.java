/*
 * Holds the resumable state for KeyedTimedCache2.getOrFetch when it suspends. The public fields
 * keep the key, the block, the lock and an int across a suspension. On resume, invokeSuspend
 * records the delivered result and calls getOrFetch again with this object.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

public final class PaymentSuspendState extends ContinuationImpl {
    public Object key;
    public Function1 block;
    public Mutex lock;
    /**
     * Keeps an int local that has to survive the suspension.
     */
    public int spilledInt;
    public Object result;
    /**
     * Its low bits pick where getOrFetch continues; the sign bit is set on each resume.
     */
    public int label;
    public final KeyedTimedCache2 owner;

    public PaymentSuspendState(KeyedTimedCache2 keyedTimedCache2, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = keyedTimedCache2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; the real values travel in this state object.
        return this.owner.getOrFetch(null, null, this);
    }
}
