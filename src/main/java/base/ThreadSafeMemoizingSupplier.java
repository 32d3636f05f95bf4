/*
 * Calls the delegate on the first get and caches the result. It marks completion by replacing the
 * volatile delegate with the shared COMPUTED object rather than keeping a separate flag. Later
 * calls see COMPUTED and return the cached value without locking.
 */
package base;

import functions.IndexedSupplier;

public final class ThreadSafeMemoizingSupplier implements ValueSupplier {

    // Put in place of the delegate once its value has been computed.
    public static final IndexedSupplier COMPUTED = new IndexedSupplier(1);
    public final Object lock = new Object();
    public volatile ValueSupplier delegate;
    public Object value;

    public ThreadSafeMemoizingSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    @Override // base.ValueSupplier
    public final Object get() {
        if (this.delegate != COMPUTED) {
            synchronized (this.lock) {
                if (this.delegate != COMPUTED) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // Stored after value, so any thread that reads COMPUTED also sees value. It
                    // also releases the reference to the original delegate.
                    this.delegate = COMPUTED;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Until the first get finishes, prints the delegate itself. After that it prints the
        // cached value.
        Object obj = this.delegate;
        if (obj == COMPUTED) {
            StringBuilder sb2 = new StringBuilder("<supplier that returned ");
            sb2.append(this.value);
            sb2.append(">");
            obj = sb2.toString();
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
