/*
 * Adapts one incoming value for a stored callback, with variant choosing the conversion. Every
 * branch except the last forwards the value to callback.
 */
package app.ticket.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.pointer.IdGenerator;
import app.pointer.PointerEvent;
import app.pointer.PointerTracker;

public final class ValueCallbackMapper implements Function1 {
    public final int variant;
    public final Function1 callback;

    public ValueCallbackMapper(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 and 2 require an Integer and throw ClassCastException for any other
            // Number. Variants 1 and 3 accept any Number and truncate it, so 2.9 becomes 2.
            case 0:
                this.callback.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(((Number) obj).intValue()));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(((Number) obj).intValue()));
                return Unit.INSTANCE;
            // Integer division rounds down, so 2,500,000 becomes 2. This branch returns the
            // callback's result instead of Unit.
            case 4:
                // Nanoseconds to milliseconds.
                return this.callback.invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
            default:
                PointerEvent pointerEvent = (PointerEvent) obj;
                long id;
                // The read and increment happen under one lock, so concurrent calls get distinct
                // ids. A PointerTracker is returned, and callback is not called here.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId;
                    IdGenerator.nextId = 1 + id;
                }
                Function1 function1 = this.callback;
                return new PointerTracker(id, pointerEvent, function1);
        }
    }
}
